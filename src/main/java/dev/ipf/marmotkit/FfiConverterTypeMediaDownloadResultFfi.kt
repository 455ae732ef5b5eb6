/*
 * Reads and writes a download result as positional fields in a byte buffer, each through its own
 * converter. The fields are the plaintext bytes, file name, media type and byte count.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeMediaDownloadResultFfi : FfiConverterRustBuffer<MediaDownloadResultFfi> {
    override fun read(buf: ByteBuffer): MediaDownloadResultFfi {
        return MediaDownloadResultFfi(
            FfiConverterByteArray.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    /**
     * sizeBytes is encoded as a separate field, apart from the plaintext array's own length.
     * Nothing here checks the two against each other.
     */
    override fun allocationSize(value: MediaDownloadResultFfi) = (
            FfiConverterByteArray.allocationSize(value.plaintext) +
            FfiConverterString.allocationSize(value.fileName) +
            FfiConverterString.allocationSize(value.mediaType) +
            FfiConverterULong.allocationSize(value.sizeBytes)
    )

    override fun write(value: MediaDownloadResultFfi, buf: ByteBuffer) {
            FfiConverterByteArray.write(value.plaintext, buf)
            FfiConverterString.write(value.fileName, buf)
            FfiConverterString.write(value.mediaType, buf)
            FfiConverterULong.write(value.sizeBytes, buf)
    }


}
