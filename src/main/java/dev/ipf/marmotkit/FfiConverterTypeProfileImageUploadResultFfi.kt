/*
 * Converts ProfileImageUploadResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeProfileImageUploadResultFfi : FfiConverterRustBuffer<ProfileImageUploadResultFfi> {
    override fun read(buf: ByteBuffer) = ProfileImageUploadResultFfi()

    override fun allocationSize(value: ProfileImageUploadResultFfi) = 0UL

    override fun write(value: ProfileImageUploadResultFfi, buf: ByteBuffer) {
    }
}
