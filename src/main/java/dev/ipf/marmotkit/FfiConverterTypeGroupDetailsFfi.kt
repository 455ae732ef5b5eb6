/*
 * Serializes full group details into a buffer and rebuilds them in the same sequence: the app's
 * group record, then its member list, then its MLS state. Each part defers to its own converter,
 * and allocationSize returns the sum of their sizes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeGroupDetailsFfi: FfiConverterRustBuffer<GroupDetailsFfi> {
    override fun read(buf: ByteBuffer): GroupDetailsFfi {
        return GroupDetailsFfi(
            FfiConverterTypeAppGroupRecordFfi.read(buf),
            FfiConverterSequenceTypeGroupMemberDetailsFfi.read(buf),
            FfiConverterTypeAppGroupMlsStateFfi.read(buf),
        )
    }

    override fun allocationSize(value: GroupDetailsFfi): ULong = (
            FfiConverterTypeAppGroupRecordFfi.allocationSize(value.group) +
            FfiConverterSequenceTypeGroupMemberDetailsFfi.allocationSize(value.members) +
            FfiConverterTypeAppGroupMlsStateFfi.allocationSize(value.mlsState)
    )

    /**
     * The order must stay group, members, mlsState to match read.
     */
    override fun write(value: GroupDetailsFfi, buf: ByteBuffer) {
            FfiConverterTypeAppGroupRecordFfi.write(value.group, buf)
            FfiConverterSequenceTypeGroupMemberDetailsFfi.write(value.members, buf)
            FfiConverterTypeAppGroupMlsStateFfi.write(value.mlsState, buf)
    }
}
