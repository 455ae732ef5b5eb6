/*
 * Converts GroupMaintenanceStatusFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Wraps FfiConverterTypeGroupMaintenanceStatusFfi to allow null and keeps no state of its own.
 */
public object FfiConverterOptionalTypeGroupMaintenanceStatusFfi : FfiConverterRustBuffer<GroupMaintenanceStatusFfi?> {
    override fun read(buf: ByteBuffer): GroupMaintenanceStatusFfi? {
        // Advances past the tag whatever it holds; zero returns null, and other values read a
        // maintenance status.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGroupMaintenanceStatusFfi.read(buf)
    }

    override fun allocationSize(value: GroupMaintenanceStatusFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Tag byte plus inner count, e.g. 12 inner bytes give 13.
            return 1UL + FfiConverterTypeGroupMaintenanceStatusFfi.allocationSize(value)
        }
    }

    override fun write(value: GroupMaintenanceStatusFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag is written first so read can test it before the status bytes.
            buf.put(1)
            FfiConverterTypeGroupMaintenanceStatusFfi.write(value, buf)
        }
    }
}
