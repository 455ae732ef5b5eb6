/*
 * Moves a group-creation result across the FFI boundary as an optional hex group id followed by
 * the list of per-member resolution outcomes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeGroupCreationResultFfi: FfiConverterRustBuffer<GroupCreationResultFfi> {
    /**
     * The optional id is read before the member outcomes whether or not it is present, mirroring
     * the order write uses.
     */
    override fun read(buf: ByteBuffer): GroupCreationResultFfi {
        return GroupCreationResultFfi(
            FfiConverterOptionalString.read(buf),
            FfiConverterSequenceTypeMemberResolutionOutcomeFfi.read(buf),
        )
    }

    override fun allocationSize(value: GroupCreationResultFfi): ULong = (
            FfiConverterOptionalString.allocationSize(value.groupIdHex) +
            FfiConverterSequenceTypeMemberResolutionOutcomeFfi.allocationSize(value.memberOutcomes)
    )

    override fun write(value: GroupCreationResultFfi, buf: ByteBuffer) {
            FfiConverterOptionalString.write(value.groupIdHex, buf)
            FfiConverterSequenceTypeMemberResolutionOutcomeFfi.write(value.memberOutcomes, buf)
    }
}
