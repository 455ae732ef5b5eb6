/*
 * Converts a reaction summary to and from a byte buffer as two sequences written back to back:
 * first the byEmoji entries, then the userReactions. The buffer holds no field names, so read,
 * allocationSize and write must all use this same order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeTimelineReactionSummaryFfi: FfiConverterRustBuffer<TimelineReactionSummaryFfi> {
    override fun read(buf: ByteBuffer): TimelineReactionSummaryFfi {
        return TimelineReactionSummaryFfi(
            FfiConverterSequenceTypeTimelineReactionEmojiFfi.read(buf),
            FfiConverterSequenceTypeTimelineUserReactionFfi.read(buf),
        )
    }

    /**
     * The size is the sum of the two sequence sizes; this converter adds no header bytes of its
     * own.
     */
    override fun allocationSize(value: TimelineReactionSummaryFfi) = (
            FfiConverterSequenceTypeTimelineReactionEmojiFfi.allocationSize(value.byEmoji) +
            FfiConverterSequenceTypeTimelineUserReactionFfi.allocationSize(value.userReactions)
    )

    override fun write(value: TimelineReactionSummaryFfi, buf: ByteBuffer) {
        FfiConverterSequenceTypeTimelineReactionEmojiFfi.write(value.byEmoji, buf)
        FfiConverterSequenceTypeTimelineUserReactionFfi.write(value.userReactions, buf)
    }
}
