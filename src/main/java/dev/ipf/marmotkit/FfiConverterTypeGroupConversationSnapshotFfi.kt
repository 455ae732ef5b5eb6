/*
 * Encodes a group conversation snapshot as its details followed by its management state, each
 * handled by that type's own converter. read takes the fields by position, in the order write
 * emits them, so reordering either side misreads the other.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeGroupConversationSnapshotFfi: FfiConverterRustBuffer<GroupConversationSnapshotFfi> {
    override fun read(buf: ByteBuffer): GroupConversationSnapshotFfi {
        return GroupConversationSnapshotFfi(
            FfiConverterTypeGroupDetailsFfi.read(buf),
            FfiConverterTypeGroupManagementStateFfi.read(buf),
        )
    }

    override fun allocationSize(value: GroupConversationSnapshotFfi): ULong = (
            FfiConverterTypeGroupDetailsFfi.allocationSize(value.details) +
            FfiConverterTypeGroupManagementStateFfi.allocationSize(value.managementState)
    )

    override fun write(value: GroupConversationSnapshotFfi, buf: ByteBuffer) {
            FfiConverterTypeGroupDetailsFfi.write(value.details, buf)
            FfiConverterTypeGroupManagementStateFfi.write(value.managementState, buf)
    }
}
