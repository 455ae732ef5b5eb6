/*
 * Converts AccountDevicesBlockFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Prefixes FfiConverterTypeAccountDevicesBlockFfi's encoding with a 0/1 marker so the block can be
 * null. The marker and the inner bytes share one buffer position. read leaves the buffer just past
 * the block, or just past the marker for null, so later fields are read from the right offset.
 */
public object FfiConverterOptionalTypeAccountDevicesBlockFfi : FfiConverterRustBuffer<AccountDevicesBlockFfi?> {
    override fun read(buf: ByteBuffer): AccountDevicesBlockFfi? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAccountDevicesBlockFfi.read(buf)
    }

    override fun allocationSize(value: AccountDevicesBlockFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeAccountDevicesBlockFfi.allocationSize(value)
        }
    }

    override fun write(value: AccountDevicesBlockFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeAccountDevicesBlockFfi.write(value, buf)
        }
    }
}
