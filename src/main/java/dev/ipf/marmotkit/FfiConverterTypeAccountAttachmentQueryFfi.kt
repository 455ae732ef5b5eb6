/*
 * Serializes an AccountAttachmentQueryFfi filter as four consecutive fields: a list of group
 * strings, a list of sender strings, and optional lower and upper timelineAt bounds. read and
 * write walk those fields in the same fixed order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAccountAttachmentQueryFfi: FfiConverterRustBuffer<AccountAttachmentQueryFfi> {
    override fun read(buf: ByteBuffer): AccountAttachmentQueryFfi {
        // Both lists use the same converter, so only their position tells groups from senders.
        // Swapping the two reads would silently exchange the filters instead of failing.
        return AccountAttachmentQueryFfi(
            FfiConverterSequenceString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalULong.read(buf),
        )
    }

    /**
     * Each list's bound comes from its per-string worst case, so the total can be well above the
     * bytes actually written.
     */
    override fun allocationSize(value: AccountAttachmentQueryFfi) = (
            FfiConverterSequenceString.allocationSize(value.groups)
            + FfiConverterSequenceString.allocationSize(value.senders)
            + FfiConverterOptionalULong.allocationSize(value.minTimelineAt)
            + FfiConverterOptionalULong.allocationSize(value.maxTimelineAt)
    )

    override fun write(value: AccountAttachmentQueryFfi, buf: ByteBuffer) {
            FfiConverterSequenceString.write(value.groups, buf)
            FfiConverterSequenceString.write(value.senders, buf)
            // The min bound is written before the max bound to match the order read expects.
            FfiConverterOptionalULong.write(value.minTimelineAt, buf)
            FfiConverterOptionalULong.write(value.maxTimelineAt, buf)
    }
}
