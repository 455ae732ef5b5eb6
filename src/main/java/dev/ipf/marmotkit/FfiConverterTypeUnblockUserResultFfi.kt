/*
 * Converts UnblockUserResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeUnblockUserResultFfi : FfiConverterRustBuffer<UnblockUserResultFfi> {
    override fun read(buf: ByteBuffer) = UnblockUserResultFfi()

    override fun allocationSize(value: UnblockUserResultFfi) = 0UL

    override fun write(value: UnblockUserResultFfi, buf: ByteBuffer) {
    }
}
