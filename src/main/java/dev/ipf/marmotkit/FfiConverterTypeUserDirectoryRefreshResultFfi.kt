/*
 * Converts UserDirectoryRefreshResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeUserDirectoryRefreshResultFfi : FfiConverterRustBuffer<UserDirectoryRefreshResultFfi> {
    override fun read(buf: ByteBuffer) = UserDirectoryRefreshResultFfi()

    override fun allocationSize(value: UserDirectoryRefreshResultFfi) = 0UL

    override fun write(value: UserDirectoryRefreshResultFfi, buf: ByteBuffer) {
    }
}
