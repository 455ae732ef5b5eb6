/*
 * Serializes a group's maintenance status: a hex id, optional timestamps, enrollment and pause
 * flags, and three lists of obligations, evolutions and fanouts. read, write and allocationSize
 * visit the nine fields in one identical order, and each field is delegated to a converter for its
 * type.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeGroupMaintenanceStatusFfi: FfiConverterRustBuffer<GroupMaintenanceStatusFfi> {
    public override fun read(buf: ByteBuffer): GroupMaintenanceStatusFfi {
        return GroupMaintenanceStatusFfi(
            groupIdHex = FfiConverterString.read(buf),
            enrolledAt = FfiConverterOptionalULong.read(buf),
            periodicEnrolled = FfiConverterBoolean.read(buf),
            lastOwnLeafRotationAt = FfiConverterOptionalULong.read(buf),
            nextPeriodicRotationAt = FfiConverterOptionalULong.read(buf),
            obligations = FfiConverterSequenceTypeMaintenanceObligationFfi.read(buf),
            evolutions = FfiConverterSequenceTypeGroupEvolutionStatusFfi.read(buf),
            fanouts = FfiConverterSequenceTypeTransportFanoutStatusFfi.read(buf),
            paused = FfiConverterBoolean.read(buf),
        )
    }

    /**
     * Each list contributes its full encoded size, so the total grows with the number of
     * obligations, evolutions and fanouts rather than being fixed.
     */
    public override fun allocationSize(value: GroupMaintenanceStatusFfi): ULong = (
            FfiConverterString.allocationSize(value.groupIdHex) +
            FfiConverterOptionalULong.allocationSize(value.enrolledAt) +
            FfiConverterBoolean.allocationSize(value.periodicEnrolled) +
            FfiConverterOptionalULong.allocationSize(value.lastOwnLeafRotationAt) +
            FfiConverterOptionalULong.allocationSize(value.nextPeriodicRotationAt) +
            FfiConverterSequenceTypeMaintenanceObligationFfi.allocationSize(value.obligations) +
            FfiConverterSequenceTypeGroupEvolutionStatusFfi.allocationSize(value.evolutions) +
            FfiConverterSequenceTypeTransportFanoutStatusFfi.allocationSize(value.fanouts) +
            FfiConverterBoolean.allocationSize(value.paused)

    )

    /**
     * paused is written last, after the three lists, so read cannot reach it without first
     * consuming every list element.
     */
    public override fun write(value: GroupMaintenanceStatusFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.groupIdHex, buf)
        FfiConverterOptionalULong.write(value.enrolledAt, buf)
        FfiConverterBoolean.write(value.periodicEnrolled, buf)
        FfiConverterOptionalULong.write(value.lastOwnLeafRotationAt, buf)
        FfiConverterOptionalULong.write(value.nextPeriodicRotationAt, buf)
        FfiConverterSequenceTypeMaintenanceObligationFfi.write(value.obligations, buf)
        FfiConverterSequenceTypeGroupEvolutionStatusFfi.write(value.evolutions, buf)
        FfiConverterSequenceTypeTransportFanoutStatusFfi.write(value.fanouts, buf)
        FfiConverterBoolean.write(value.paused, buf)
    }
}
