/*
 * Converts ModerationReportConfigFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeModerationReportConfigFfi : FfiConverterRustBuffer<ModerationReportConfigFfi?> {
    override fun read(buf: ByteBuffer): ModerationReportConfigFfi? {
        // Takes one byte as the flag; 0 returns null, while every other byte counts as present and
        // hands the remaining bytes to the inner converter.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeModerationReportConfigFfi.read(buf)
    }

    /**
     * Kept in step with write: 1 byte for null, else 1 plus the inner size, so an inner size of 40
     * gives 41.
     */
    override fun allocationSize(value: ModerationReportConfigFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeModerationReportConfigFfi.allocationSize(value)
        }
    }

    override fun write(value: ModerationReportConfigFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The flag must come first because read checks it before decoding the value.
            buf.put(1)
            FfiConverterTypeModerationReportConfigFfi.write(value, buf)
        }
    }
}
