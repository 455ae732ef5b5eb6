/*
 * Converts AvatarAssetFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeAvatarAssetFfi : FfiConverterRustBuffer<AvatarAssetFfi?> {
    override fun read(buf: ByteBuffer): AvatarAssetFfi? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAvatarAssetFfi.read(buf)
    }

    override fun allocationSize(value: AvatarAssetFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeAvatarAssetFfi.allocationSize(value)
        }
    }

    override fun write(value: AvatarAssetFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeAvatarAssetFfi.write(value, buf)
        }
    }
}
