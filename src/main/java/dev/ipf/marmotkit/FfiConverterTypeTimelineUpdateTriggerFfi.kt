package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeTimelineUpdateTriggerFfi: FfiConverterRustBuffer<TimelineUpdateTriggerFfi> {
    override fun read(buf: ByteBuffer) = try {
        // Codes below 1 or past the last entry fail the lookup and become a RuntimeException that
        // keeps the cause.
        TimelineUpdateTriggerFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: TimelineUpdateTriggerFfi) = 4UL

    override fun write(value: TimelineUpdateTriggerFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
