/*
 * Converts ProfileImageDownloadedFfi to and from its one field, the image's bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeProfileImageDownloadedFfi : FfiConverterRustBuffer<ProfileImageDownloadedFfi> {
    override fun read(buf: ByteBuffer) = ProfileImageDownloadedFfi(FfiConverterByteArray.read(buf))

    override fun allocationSize(value: ProfileImageDownloadedFfi) = FfiConverterByteArray.allocationSize(value.data)

    override fun write(value: ProfileImageDownloadedFfi, buf: ByteBuffer) {
        FfiConverterByteArray.write(value.data, buf)
    }
}
