/*
 * Converts ForgetGroupResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeForgetGroupResultFfi : FfiConverterRustBuffer<ForgetGroupResultFfi> {
    override fun read(buf: ByteBuffer) = ForgetGroupResultFfi()

    override fun allocationSize(value: ForgetGroupResultFfi) = 0UL

    override fun write(value: ForgetGroupResultFfi, buf: ByteBuffer) {
    }
}
