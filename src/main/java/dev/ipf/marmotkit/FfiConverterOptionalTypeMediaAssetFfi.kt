/*
 * Converts MediaAssetFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeMediaAssetFfi : FfiConverterRustBuffer<MediaAssetFfi?> {
    override fun read(buf: ByteBuffer): MediaAssetFfi? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeMediaAssetFfi.read(buf)
    }

    override fun allocationSize(value: MediaAssetFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeMediaAssetFfi.allocationSize(value)
        }
    }

    override fun write(value: MediaAssetFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeMediaAssetFfi.write(value, buf)
        }
    }
}
