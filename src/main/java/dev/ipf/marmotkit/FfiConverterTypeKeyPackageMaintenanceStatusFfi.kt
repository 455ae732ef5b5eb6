/*
 * Converts KeyPackageMaintenanceStatusFfi, a seventeen-field status record, to and from a
 * ByteBuffer by handing each field to the converter for its type. The fields cover the slot id and
 * phase, the current key package reference and validity window, the authored event, four fanout
 * target counts, refresh and consumption details, and a pending attempt. The read, allocationSize
 * and write methods must visit the fields in one identical order, because the byte stream carries
 * no field names.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeKeyPackageMaintenanceStatusFfi: FfiConverterRustBuffer<KeyPackageMaintenanceStatusFfi> {
    override fun read(buf: ByteBuffer): KeyPackageMaintenanceStatusFfi {
        // Many neighbouring reads share a type, such as two optional ULongs and four UInts in a
        // row. A misordering is therefore not caught by a type mismatch and silently moves values
        // between fields. The constructor arguments follow the same positions.
        return KeyPackageMaintenanceStatusFfi(
            FfiConverterString.read(buf),
            FfiConverterTypeMaintenancePhaseFfi.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * Each field that write emits must appear here exactly once. A field added to write but not
     * here leaves the buffer too small for the encoded record.
     */
    override fun allocationSize(value: KeyPackageMaintenanceStatusFfi) = (
            FfiConverterString.allocationSize(value.stableSlotId) +
            FfiConverterTypeMaintenancePhaseFfi.allocationSize(value.phase) +
            FfiConverterOptionalString.allocationSize(value.currentKeyPackageRefHex) +
            FfiConverterOptionalULong.allocationSize(value.currentNotBefore) +
            FfiConverterOptionalULong.allocationSize(value.currentNotAfter) +
            FfiConverterOptionalString.allocationSize(value.authoredEventIdHex) +
            FfiConverterOptionalULong.allocationSize(value.authoredEventCreatedAt) +
            FfiConverterUInt.allocationSize(value.acceptedFanoutTargets) +
            FfiConverterUInt.allocationSize(value.unattemptedFanoutTargets) +
            FfiConverterUInt.allocationSize(value.failedFanoutTargets) +
            FfiConverterUInt.allocationSize(value.policyProhibitedFanoutTargets) +
            FfiConverterOptionalULong.allocationSize(value.refreshAt) +
            FfiConverterOptionalString.allocationSize(value.lastConsumedKeyPackageRefHex) +
            FfiConverterUInt.allocationSize(value.retainedPrivateMaterialCount) +
            FfiConverterOptionalString.allocationSize(value.pendingEventIdHex) +
            FfiConverterUInt.allocationSize(value.pendingAttemptCount) +
            FfiConverterOptionalString.allocationSize(value.pendingLastFailureCode)
    )

    override fun write(value: KeyPackageMaintenanceStatusFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.stableSlotId, buf)
        FfiConverterTypeMaintenancePhaseFfi.write(value.phase, buf)
        FfiConverterOptionalString.write(value.currentKeyPackageRefHex, buf)
        FfiConverterOptionalULong.write(value.currentNotBefore, buf)
        FfiConverterOptionalULong.write(value.currentNotAfter, buf)
        FfiConverterOptionalString.write(value.authoredEventIdHex, buf)
        FfiConverterOptionalULong.write(value.authoredEventCreatedAt, buf)
        FfiConverterUInt.write(value.acceptedFanoutTargets, buf)
        FfiConverterUInt.write(value.unattemptedFanoutTargets, buf)
        FfiConverterUInt.write(value.failedFanoutTargets, buf)
        FfiConverterUInt.write(value.policyProhibitedFanoutTargets, buf)
        FfiConverterOptionalULong.write(value.refreshAt, buf)
        FfiConverterOptionalString.write(value.lastConsumedKeyPackageRefHex, buf)
        FfiConverterUInt.write(value.retainedPrivateMaterialCount, buf)
        // The pending event id, attempt count and last failure code are written as separate
        // fields. A status with no pending event still takes a full UInt slot for its attempt
        // count next to the absent id.
        FfiConverterOptionalString.write(value.pendingEventIdHex, buf)
        FfiConverterUInt.write(value.pendingAttemptCount, buf)
        FfiConverterOptionalString.write(value.pendingLastFailureCode, buf)
    }
}
