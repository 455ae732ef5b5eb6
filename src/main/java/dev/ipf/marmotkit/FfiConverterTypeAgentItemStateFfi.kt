/*
 * Maps AgentItemStateFfi to a four-byte int that holds its ordinal plus one, and back: the first
 * entry is written as 1, and reading 1 returns entries[0].
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

@Suppress("UnnecessaryVariable", "ConvertToStringTemplate")
public object FfiConverterTypeAgentItemStateFfi : FfiConverterRustBuffer<AgentItemStateFfi> {
    /**
     * A value of 0, a negative value or one above the entry count throws, and the exception is
     * logged and rethrown.
     */
    override fun read(buf: ByteBuffer) = try {
        AgentItemStateFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        throw e
    }

    override fun allocationSize(value: AgentItemStateFfi) = 4UL

    override fun write(value: AgentItemStateFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
