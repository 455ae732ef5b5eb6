/*
 * Encodes a SelfMembershipFfi enum as a 4-byte Int equal to its ordinal plus one, so the first
 * constant is 1.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeSelfMembershipFfi: FfiConverterRustBuffer<SelfMembershipFfi> {
    override fun read(buf: ByteBuffer): SelfMembershipFfi {
        return try {
            // A tag of 0, or one above entries.size, throws IndexOutOfBoundsException. After
            // logging, the null hits !! and read throws instead of returning.
            SelfMembershipFfi.entries[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ErrorLogger.logError("invalid enum value, something is very wrong!!", e)
            null
        }!!
    }

    override fun allocationSize(value: SelfMembershipFfi) = 4UL

    override fun write(value: SelfMembershipFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
