/*
 * Encodes a TimelinePageFfi as its list of message records followed by the hasMoreBefore and
 * hasMoreAfter flags, and read, allocationSize and write all use that order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

internal object FfiConverterTypeTimelinePageFfi: FfiConverterRustBuffer<TimelinePageFfi> {
    override fun read(buf: ByteBuffer): TimelinePageFfi {
        // The two Boolean reads are told apart only by position: the first becomes hasMoreBefore
        // and the second hasMoreAfter, so swapping them would go unnoticed at runtime.
        return TimelinePageFfi(
            FfiConverterSequenceTypeTimelineMessageRecordFfi.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: TimelinePageFfi) = (
            FfiConverterSequenceTypeTimelineMessageRecordFfi.allocationSize(value.messages) +
            FfiConverterBoolean.allocationSize(value.hasMoreBefore) +
            FfiConverterBoolean.allocationSize(value.hasMoreAfter)
    )

    override fun write(value: TimelinePageFfi, buf: ByteBuffer) {
            FfiConverterSequenceTypeTimelineMessageRecordFfi.write(value.messages, buf)
            FfiConverterBoolean.write(value.hasMoreBefore, buf)
            FfiConverterBoolean.write(value.hasMoreAfter, buf)
    }
}
