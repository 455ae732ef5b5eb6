/*
 * Maps GroupPendingCommitStateFfi to a fixed 4-byte int and back again.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeGroupPendingCommitStateFfi: FfiConverterRustBuffer<GroupPendingCommitStateFfi> {
    // Enum values are encoded 1-based on the wire.
    override fun read(buf: ByteBuffer) = try {
        // For example, ordinal 0 is written as 1 and read back from entries[0]. A 0, a negative
        // value, or a value above entries.size raises IndexOutOfBoundsException, which is logged
        // before the read fails.
        GroupPendingCommitStateFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        null!!
    }

    override fun allocationSize(value: GroupPendingCommitStateFfi) = 4UL
    override fun write(value: GroupPendingCommitStateFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
