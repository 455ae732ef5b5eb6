/*
 * Converts DeleteGroupResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeDeleteGroupResultFfi : FfiConverterRustBuffer<DeleteGroupResultFfi> {
    override fun read(buf: ByteBuffer) = DeleteGroupResultFfi()

    override fun allocationSize(value: DeleteGroupResultFfi) = 0UL

    override fun write(value: DeleteGroupResultFfi, buf: ByteBuffer) {
    }
}
