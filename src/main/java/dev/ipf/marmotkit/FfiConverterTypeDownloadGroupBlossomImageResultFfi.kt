/*
 * Converts DownloadGroupBlossomImageResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeDownloadGroupBlossomImageResultFfi : FfiConverterRustBuffer<DownloadGroupBlossomImageResultFfi> {
    override fun read(buf: ByteBuffer) = DownloadGroupBlossomImageResultFfi()

    override fun allocationSize(value: DownloadGroupBlossomImageResultFfi) = 0UL

    override fun write(value: DownloadGroupBlossomImageResultFfi, buf: ByteBuffer) {
    }
}
