/*
 * Converts BlockUserResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeBlockUserResultFfi : FfiConverterRustBuffer<BlockUserResultFfi> {
    override fun read(buf: ByteBuffer) = BlockUserResultFfi()

    override fun allocationSize(value: BlockUserResultFfi) = 0UL

    override fun write(value: BlockUserResultFfi, buf: ByteBuffer) {
    }
}
