/*
 * Maps poll type constants to four-byte integers and back, using the ordinal plus one.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypePollTypeFfi : FfiConverterRustBuffer<PollTypeFfi> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 1 selects entries[0]; a 0, or anything past the last constant, is logged and
        // then !! throws.
        PollTypeFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        null
    }!!

    override fun allocationSize(value: PollTypeFfi) = 4UL

    override fun write(value: PollTypeFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
