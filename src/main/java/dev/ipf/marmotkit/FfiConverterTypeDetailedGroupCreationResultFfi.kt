/*
 * Carries the result of a group creation across the native boundary: an optional created group
 * first, then the list of per-member resolution outcomes. The nested optional and list converters
 * decide how absence and length are encoded, so this object only fixes the field order that read,
 * allocationSize and write must share.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeDetailedGroupCreationResultFfi : FfiConverterRustBuffer<DetailedGroupCreationResultFfi> {
    override fun read(buf: ByteBuffer): DetailedGroupCreationResultFfi =
        DetailedGroupCreationResultFfi(
            created = FfiConverterOptionalTypeCreatedGroupFfi.read(buf),
            memberOutcomes = FfiConverterSequenceTypeMemberResolutionOutcomeFfi.read(buf),
        )

    override fun allocationSize(value: DetailedGroupCreationResultFfi) = (
        FfiConverterOptionalTypeCreatedGroupFfi.allocationSize(value.created)
            + FfiConverterSequenceTypeMemberResolutionOutcomeFfi.allocationSize(value.memberOutcomes)
        )

    override fun write(value: DetailedGroupCreationResultFfi, buf: ByteBuffer) {
        FfiConverterOptionalTypeCreatedGroupFfi.write(value.created, buf)
        FfiConverterSequenceTypeMemberResolutionOutcomeFfi.write(value.memberOutcomes, buf)
    }
}
