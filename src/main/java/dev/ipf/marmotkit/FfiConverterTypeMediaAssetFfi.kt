/*
 * Converts MediaAssetFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeMediaAssetFfi : FfiConverterRustBuffer<MediaAssetFfi> {
    override fun read(buf: ByteBuffer) = MediaAssetFfi()

    override fun allocationSize(value: MediaAssetFfi) = 0UL

    override fun write(value: MediaAssetFfi, buf: ByteBuffer) {
    }
}
