/*
 * Converts an AppInvitePlanInFlightFfi record by chaining field converters: a ULong batchSeq, two
 * enums, an optional commitIdHex string and two string sequences. read, allocationSize and write
 * visit the six fields in one fixed order with no record header, so that order is the whole layout
 * and all three methods must change together.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeAppInvitePlanInFlightFfi: FfiConverterRustBuffer<AppInvitePlanInFlightFfi> {
    override fun read(buf: ByteBuffer): AppInvitePlanInFlightFfi {
        // Constructor arguments are positional and follow wire order; members and initialAdmins
        // use the same converter, so swapping them would decode without error but exchange the two
        // lists.
        return AppInvitePlanInFlightFfi(
            FfiConverterULong.read(buf),
            FfiConverterTypeAppInvitePlanInFlightStateFfi.read(buf),
            FfiConverterTypeAppInviteTreeModeFfi.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterSequenceString.read(buf),
        )
    }

    override fun allocationSize(value: AppInvitePlanInFlightFfi) = (
            FfiConverterULong.allocationSize(value.batchSeq) +
            FfiConverterTypeAppInvitePlanInFlightStateFfi.allocationSize(value.state) +
            FfiConverterTypeAppInviteTreeModeFfi.allocationSize(value.treeMode) +
            FfiConverterOptionalString.allocationSize(value.commitIdHex) +
            FfiConverterSequenceString.allocationSize(value.members) +
            FfiConverterSequenceString.allocationSize(value.initialAdmins)
    )

    override fun write(value: AppInvitePlanInFlightFfi, buf: ByteBuffer) {
        FfiConverterULong.write(value.batchSeq, buf)
        FfiConverterTypeAppInvitePlanInFlightStateFfi.write(value.state, buf)
        FfiConverterTypeAppInviteTreeModeFfi.write(value.treeMode, buf)
        FfiConverterOptionalString.write(value.commitIdHex, buf)
        FfiConverterSequenceString.write(value.members, buf)
        FfiConverterSequenceString.write(value.initialAdmins, buf)
    }
}
