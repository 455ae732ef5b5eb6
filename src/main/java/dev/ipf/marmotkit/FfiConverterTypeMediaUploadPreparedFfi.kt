/*
 * Converts MediaUploadPreparedFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeMediaUploadPreparedFfi : FfiConverterRustBuffer<MediaUploadPreparedFfi> {
    override fun read(buf: ByteBuffer) = MediaUploadPreparedFfi()

    override fun allocationSize(value: MediaUploadPreparedFfi) = 0UL

    override fun write(value: MediaUploadPreparedFfi, buf: ByteBuffer) {
    }
}
