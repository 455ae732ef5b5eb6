/*
 * Maps the commit refusal cause enum to a four-byte integer, its ordinal plus one, and back.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeGroupCommitRefusalCauseFfi: FfiConverterRustBuffer<GroupCommitRefusalCauseFfi> {
    override fun read(buf: ByteBuffer) = try {
        GroupCommitRefusalCauseFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        // Reached only for an out-of-range number; null!! then throws NullPointerException to the
        // caller.
        null!!
    }

    override fun allocationSize(value: GroupCommitRefusalCauseFfi) = 4UL

    override fun write(value: GroupCommitRefusalCauseFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
