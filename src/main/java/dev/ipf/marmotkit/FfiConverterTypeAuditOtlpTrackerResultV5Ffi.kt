/*
 * Converts AuditOtlpTrackerResultV5Ffi to and from its fields in declaration order, each through its own converter.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Carries four unsigned counters followed by an optional reason string, with no checks on their
 * values.
 */
public object FfiConverterTypeAuditOtlpTrackerResultV5Ffi : FfiConverterRustBuffer<AuditOtlpTrackerResultV5Ffi> {
    /**
     * All four counters use the same converter, so a misordered read would not fail; it would
     * silently swap counts between fields.
     */
    override fun read(buf: ByteBuffer) = AuditOtlpTrackerResultV5Ffi(
        FfiConverterULong.read(buf),
        FfiConverterULong.read(buf),
        FfiConverterULong.read(buf),
        FfiConverterULong.read(buf),
        FfiConverterOptionalString.read(buf),
    )

    /**
     * One term per field, matching write term for term.
     */
    override fun allocationSize(value: AuditOtlpTrackerResultV5Ffi) = (
            FfiConverterULong.allocationSize(value.`acceptedBatches`) +
            FfiConverterULong.allocationSize(value.`pendingAccounts`) +
            FfiConverterULong.allocationSize(value.`blockedAccounts`) +
            FfiConverterULong.allocationSize(value.`idleAccounts`) +
            FfiConverterOptionalString.allocationSize(value.`skippedReason`)
    )

    override fun write(value: AuditOtlpTrackerResultV5Ffi, buf: ByteBuffer) {
        FfiConverterULong.write(value.`acceptedBatches`, buf)
        FfiConverterULong.write(value.`pendingAccounts`, buf)
        FfiConverterULong.write(value.`blockedAccounts`, buf)
        FfiConverterULong.write(value.`idleAccounts`, buf)
        // The optional reason goes last, after all four counters, on both the read and the write
        // side.
        FfiConverterOptionalString.write(value.`skippedReason`, buf)
    }
}
