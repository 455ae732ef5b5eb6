/*
 * Converts ProfileImageUploadResultFfi to and from its one field, the image's URL.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeProfileImageUploadResultFfi : FfiConverterRustBuffer<ProfileImageUploadResultFfi> {
    override fun read(buf: ByteBuffer) = ProfileImageUploadResultFfi(FfiConverterString.read(buf))

    override fun allocationSize(value: ProfileImageUploadResultFfi) = FfiConverterString.allocationSize(value.url)

    override fun write(value: ProfileImageUploadResultFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
    }
}
