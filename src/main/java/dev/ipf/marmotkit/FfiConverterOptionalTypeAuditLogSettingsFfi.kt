/*
 * Converts AuditLogSettingsFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeAuditLogSettingsFfi : FfiConverterRustBuffer<AuditLogSettingsFfi?> {
    override fun read(buf: ByteBuffer): AuditLogSettingsFfi? {
        // get() advances the buffer by one byte, and any nonzero tag, not only 1, leads on to
        // reading AuditLogSettingsFfi.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAuditLogSettingsFfi.read(buf)
    }

    override fun allocationSize(value: AuditLogSettingsFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Counts the tag byte before the value, so a value whose own size is 12 needs 13
            // bytes; null needs just the tag.
            return 1UL + FfiConverterTypeAuditLogSettingsFfi.allocationSize(value)
        }
    }

    override fun write(value: AuditLogSettingsFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Writing the tag ahead of the value keeps the order read expects.
            buf.put(1)
            FfiConverterTypeAuditLogSettingsFfi.write(value, buf)
        }
    }
}
