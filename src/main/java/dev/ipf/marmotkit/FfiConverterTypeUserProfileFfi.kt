/*
 * Converts UserProfileFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeUserProfileFfi : FfiConverterRustBuffer<UserProfileFfi> {
    override fun read(buf: ByteBuffer) = UserProfileFfi()

    override fun allocationSize(value: UserProfileFfi) = 0UL

    override fun write(value: UserProfileFfi, buf: ByteBuffer) {
    }
}
