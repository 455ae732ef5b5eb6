/*
 * Maps the group lifecycle enum to a 4-byte integer by ordinal position, so reordering its entries
 * changes every encoded value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

/**
 * @suppress
 */
public object FfiConverterTypeGroupLifecycleStateFfi : FfiConverterRustBuffer<GroupLifecycleStateFfi> {
    // Enum values are written 1-based
    override fun read(buf: ByteBuffer): GroupLifecycleStateFfi = try {
        // A stored 3 selects entries[2], while 0 or any value above the entry count falls outside
        // the list and lands in the catch.
        GroupLifecycleStateFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GroupLifecycleStateFfi) = 4UL

    override fun write(value: GroupLifecycleStateFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
