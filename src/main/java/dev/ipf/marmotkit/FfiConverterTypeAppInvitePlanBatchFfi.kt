/*
 * Encodes and decodes an AppInvitePlanBatchFfi, a list of member strings paired with an invite
 * tree mode, always with the sequence first and the mode second. read, allocationSize and write
 * all follow that order, and the tree mode's layout comes from its own converter.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAppInvitePlanBatchFfi: FfiConverterRustBuffer<AppInvitePlanBatchFfi> {
    override fun read(buf: ByteBuffer): AppInvitePlanBatchFfi {
        return AppInvitePlanBatchFfi(
            members = FfiConverterSequenceString.read(buf),
            treeMode = FfiConverterTypeAppInviteTreeModeFfi.read(buf),
        )
    }

    override fun allocationSize(value: AppInvitePlanBatchFfi) = (
            FfiConverterSequenceString.allocationSize(value.members) +
            FfiConverterTypeAppInviteTreeModeFfi.allocationSize(value.treeMode)
    )

    override fun write(value: AppInvitePlanBatchFfi, buf: ByteBuffer) {
            FfiConverterSequenceString.write(value.members, buf)
            FfiConverterTypeAppInviteTreeModeFfi.write(value.treeMode, buf)
    }
}
