/*
 * Converts StickerFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeStickerFfi : FfiConverterRustBuffer<StickerFfi?> {
    override fun read(buf: ByteBuffer): StickerFfi? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeStickerFfi.read(buf)
    }

    override fun allocationSize(value: StickerFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeStickerFfi.allocationSize(value)
        }
    }

    override fun write(value: StickerFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeStickerFfi.write(value, buf)
        }
    }
}
