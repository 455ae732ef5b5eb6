/*
 * Stores EventSizeClassFfi as a one-based 4-byte int: write adds 1 to the ordinal, and read
 * subtracts 1 to index entries.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer
import unnamed.ErrorLogger

public object FfiConverterTypeEventSizeClassFfi: FfiConverterRustBuffer<EventSizeClassFfi> {
    override fun read(buf: ByteBuffer): EventSizeClassFfi =
        try {
            EventSizeClassFfi.entries[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ErrorLogger.e("invalid enum value, something is very wrong!!",e)
        }

    /**
     * This fixed size matches the single putInt in write.
     */
    override fun allocationSize(value: EventSizeClassFfi) = 4UL

    override fun write(value: EventSizeClassFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
