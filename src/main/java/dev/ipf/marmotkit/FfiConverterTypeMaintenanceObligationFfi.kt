/*
 * Turns a MaintenanceObligationFfi record into bytes and back by handing each field to that
 * field's own converter. read, allocationSize and write must visit the fourteen fields in one
 * identical order. The bytes carry no field names or tags, so moving any field shifts every field
 * after it.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeMaintenanceObligationFfi: FfiConverterRustBuffer<MaintenanceObligationFfi> {
    override fun read(buf: ByteBuffer): MaintenanceObligationFfi {
        // The named arguments only label the values. The buffer is still consumed in the order
        // these lines run, so this sequence must match write line for line.
        return MaintenanceObligationFfi(
            idHex = FfiConverterString.read(buf),
            trigger = FfiConverterTypeMaintenanceTriggerFfi.read(buf),
            phase = FfiConverterTypeMaintenancePhaseFfi.read(buf),
            createdAt = FfiConverterULong.read(buf),
            operationalTargetAt = FfiConverterOptionalULong.read(buf),
            overdue = FfiConverterBoolean.read(buf),
            eoseDeadlineAt = FfiConverterOptionalULong.read(buf),
            graceUntil = FfiConverterOptionalULong.read(buf),
            quietSince = FfiConverterOptionalULong.read(buf),
            sampledJitterMs = FfiConverterULong.read(buf),
            notBefore = FfiConverterOptionalULong.read(buf),
            attemptCount = FfiConverterUInt.read(buf),
            semanticRearmCount = FfiConverterUInt.read(buf),
            lastFailureCode = FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * Adds up each field's encoded size so a caller can size a buffer before calling write. The
     * string and optional fields make the total depend on the value.
     */
    override fun allocationSize(value: MaintenanceObligationFfi) = (
            FfiConverterString.allocationSize(value.idHex) +
            FfiConverterTypeMaintenanceTriggerFfi.allocationSize(value.trigger) +
            FfiConverterTypeMaintenancePhaseFfi.allocationSize(value.phase) +
            FfiConverterULong.allocationSize(value.createdAt) +
            FfiConverterOptionalULong.allocationSize(value.operationalTargetAt) +
            FfiConverterBoolean.allocationSize(value.overdue) +
            FfiConverterOptionalULong.allocationSize(value.eoseDeadlineAt) +
            FfiConverterOptionalULong.allocationSize(value.graceUntil) +
            FfiConverterOptionalULong.allocationSize(value.quietSince) +
            FfiConverterULong.allocationSize(value.sampledJitterMs) +
            FfiConverterOptionalULong.allocationSize(value.notBefore) +
            FfiConverterUInt.allocationSize(value.attemptCount) +
            FfiConverterUInt.allocationSize(value.semanticRearmCount) +
            FfiConverterOptionalString.allocationSize(value.lastFailureCode)
    )

    /**
     * Writes in the same order that read consumes. The buffer needs at least allocationSize(value)
     * bytes remaining, or ByteBuffer's put calls throw BufferOverflowException partway through the
     * record.
     */
    override fun write(value: MaintenanceObligationFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.idHex, buf)
        FfiConverterTypeMaintenanceTriggerFfi.write(value.trigger, buf)
        FfiConverterTypeMaintenancePhaseFfi.write(value.phase, buf)
        FfiConverterULong.write(value.createdAt, buf)
        // The optional converters encode null themselves, so read must use the same optional
        // converter at this position.
        FfiConverterOptionalULong.write(value.operationalTargetAt, buf)
        FfiConverterBoolean.write(value.overdue, buf)
        FfiConverterOptionalULong.write(value.eoseDeadlineAt, buf)
        FfiConverterOptionalULong.write(value.graceUntil, buf)
        FfiConverterOptionalULong.write(value.quietSince, buf)
        FfiConverterULong.write(value.sampledJitterMs, buf)
        FfiConverterOptionalULong.write(value.notBefore, buf)
        FfiConverterUInt.write(value.attemptCount, buf)
        FfiConverterUInt.write(value.semanticRearmCount, buf)
        FfiConverterOptionalString.write(value.lastFailureCode, buf)
    }
}
