/*
 * Converts EnableAccountDevicesPendingFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Holds no state; it only adds the null case around
 * FfiConverterTypeEnableAccountDevicesPendingFfi.
 */
public object FfiConverterOptionalTypeEnableAccountDevicesPendingFfi : FfiConverterRustBuffer<EnableAccountDevicesPendingFfi?> {
    override fun read(buf: ByteBuffer): EnableAccountDevicesPendingFfi? {
        // The tag byte is consumed in both branches; only a 0 ends in null, and other values lead
        // to reading the pending record.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeEnableAccountDevicesPendingFfi.read(buf)
    }

    override fun allocationSize(value: EnableAccountDevicesPendingFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // One tag byte plus the inner count, so 14 becomes 15.
            return 1UL + FfiConverterTypeEnableAccountDevicesPendingFfi.allocationSize(value)
        }
    }

    override fun write(value: EnableAccountDevicesPendingFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Tag first, matching read.
            buf.put(1)
            FfiConverterTypeEnableAccountDevicesPendingFfi.write(value, buf)
        }
    }
}
