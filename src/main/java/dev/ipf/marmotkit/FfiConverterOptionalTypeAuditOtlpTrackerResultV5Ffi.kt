/*
 * Converts AuditOtlpTrackerResultV5Ffi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeAuditOtlpTrackerResultV5Ffi : FfiConverterRustBuffer<AuditOtlpTrackerResultV5Ffi?> {
    override fun read(buf: ByteBuffer): AuditOtlpTrackerResultV5Ffi? {
        // Only a zero tag yields null; a tag of 2 or more is read as present, just like 1.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAuditOtlpTrackerResultV5Ffi.read(buf)
    }

    override fun allocationSize(value: AuditOtlpTrackerResultV5Ffi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The extra 1 is the presence tag, e.g. an inner size of 30 becomes 31, matching the
            // single byte write puts first.
            return 1UL + FfiConverterTypeAuditOtlpTrackerResultV5Ffi.allocationSize(value)
        }
    }

    override fun write(value: AuditOtlpTrackerResultV5Ffi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Tag then payload; swapping them would make read take the first value byte as the
            // tag.
            buf.put(1)
            FfiConverterTypeAuditOtlpTrackerResultV5Ffi.write(value, buf)
        }
    }
}
