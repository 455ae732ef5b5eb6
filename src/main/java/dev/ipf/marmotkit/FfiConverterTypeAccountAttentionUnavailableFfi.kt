/*
 * Stores the unavailable reason as a 4-byte value equal to its ordinal plus one, so the first
 * entry is written as 1.
 */
package dev.ipf.marmotkit

import unnamed.ErrorLogger
import java.nio.ByteBuffer

public object FfiConverterTypeAccountAttentionUnavailableFfi: FfiConverterRustBuffer<AccountAttentionUnavailableFfi> {
    /**
     * A read of 0 gives index -1, and a value above entries.size runs past the end. Both are
     * caught and reported through ErrorLogger.fail.
     */
    override fun read(buf: ByteBuffer): AccountAttentionUnavailableFfi = try {
        AccountAttentionUnavailableFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.fail("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: AccountAttentionUnavailableFfi) = 4UL

    override fun write(value: AccountAttentionUnavailableFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
