package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeTimelineRemoveReasonFfi: FfiConverterRustBuffer<TimelineRemoveReasonFfi> {
    override fun read(buf: ByteBuffer) = try {
        // A code of 0, or one above the entry count, indexes out of range and is rethrown as a
        // RuntimeException with the original cause.
        TimelineRemoveReasonFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: TimelineRemoveReasonFfi) = 4UL

    override fun write(value: TimelineRemoveReasonFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
