/*
 * Converts DownloadGroupBlossomImageResultFfi to and from its one field, the photo's bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Wraps exactly one byte array, so the record's encoding is the array's encoding with nothing
 * added before or after it.
 */
public object FfiConverterTypeDownloadGroupBlossomImageResultFfi : FfiConverterRustBuffer<DownloadGroupBlossomImageResultFfi> {
    override fun read(buf: ByteBuffer) = DownloadGroupBlossomImageResultFfi(FfiConverterByteArray.read(buf))

    override fun allocationSize(value: DownloadGroupBlossomImageResultFfi) = FfiConverterByteArray.allocationSize(value.plaintext)

    override fun write(value: DownloadGroupBlossomImageResultFfi, buf: ByteBuffer) {
        // Writes plaintext only; read rebuilds the record from that single array.
        FfiConverterByteArray.write(value.plaintext, buf)
    }
}
