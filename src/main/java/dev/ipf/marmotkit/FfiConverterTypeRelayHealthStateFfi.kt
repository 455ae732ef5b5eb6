/*
 * Maps RelayHealthStateFfi to and from a four-byte int. The value is written as ordinal plus one
 * and read back by subtracting one before indexing entries.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

object FfiConverterTypeRelayHealthStateFfi : FfiConverterRustBuffer<RelayHealthStateFfi> {
    override fun read(buf: ByteBuffer) = try {
        RelayHealthStateFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: RelayHealthStateFfi) = 4UL

    override fun write(value: RelayHealthStateFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
