/*
 * Converts StickerRefFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeStickerRefFfi : FfiConverterRustBuffer<StickerRefFfi?> {
    override fun read(buf: ByteBuffer): StickerRefFfi? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeStickerRefFfi.read(buf)
    }

    override fun allocationSize(value: StickerRefFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeStickerRefFfi.allocationSize(value)
        }
    }

    override fun write(value: StickerRefFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeStickerRefFfi.write(value, buf)
        }
    }
}
