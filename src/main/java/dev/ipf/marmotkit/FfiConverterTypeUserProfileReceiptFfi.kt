/*
 * Converts UserProfileReceiptFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeUserProfileReceiptFfi : FfiConverterRustBuffer<UserProfileReceiptFfi> {
    override fun read(buf: ByteBuffer) = UserProfileReceiptFfi()

    override fun allocationSize(value: UserProfileReceiptFfi) = 0UL

    override fun write(value: UserProfileReceiptFfi, buf: ByteBuffer) {
    }
}
