/*
 * Converts AvatarAcquisitionStateFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Holds no fields of its own; the value's bytes come from
 * FfiConverterTypeAvatarAcquisitionStateFfi.
 */
public object FfiConverterOptionalTypeAvatarAcquisitionStateFfi : FfiConverterRustBuffer<AvatarAcquisitionStateFfi?> {
    override fun read(buf: ByteBuffer): AvatarAcquisitionStateFfi? {
        // The tag byte is consumed even when the result is null, so the buffer is left just past
        // it.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAvatarAcquisitionStateFfi.read(buf)
    }

    override fun allocationSize(value: AvatarAcquisitionStateFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Null costs one byte; a value costs that byte plus the inner converter's count, e.g.
            // 1 + 8 = 9.
            return 1UL + FfiConverterTypeAvatarAcquisitionStateFfi.allocationSize(value)
        }
    }

    override fun write(value: AvatarAcquisitionStateFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // put(1) goes before the value so read sees the tag first.
            buf.put(1)
            FfiConverterTypeAvatarAcquisitionStateFfi.write(value, buf)
        }
    }
}
