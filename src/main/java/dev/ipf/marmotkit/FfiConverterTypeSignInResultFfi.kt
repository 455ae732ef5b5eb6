/*
 * Converts SignInResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeSignInResultFfi : FfiConverterRustBuffer<SignInResultFfi> {
    override fun read(buf: ByteBuffer) = SignInResultFfi()

    override fun allocationSize(value: SignInResultFfi) = 0UL

    override fun write(value: SignInResultFfi, buf: ByteBuffer) {
    }
}
