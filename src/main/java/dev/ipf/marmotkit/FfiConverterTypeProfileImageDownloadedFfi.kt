/*
 * Converts ProfileImageDownloadedFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeProfileImageDownloadedFfi : FfiConverterRustBuffer<ProfileImageDownloadedFfi> {
    override fun read(buf: ByteBuffer) = ProfileImageDownloadedFfi()

    override fun allocationSize(value: ProfileImageDownloadedFfi) = 0UL

    override fun write(value: ProfileImageDownloadedFfi, buf: ByteBuffer) {
    }
}
