/*
 * Encodes each AppProtocolProfileFfi entry as a four-byte int holding its ordinal plus one, and
 * decodes it back by index.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

object FfiConverterTypeAppProtocolProfileFfi : FfiConverterRustBuffer<AppProtocolProfileFfi> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 1 selects entries[0]; a 0 or a value past the last entry reaches the catch.
        AppProtocolProfileFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        // Does not return normally
        ErrorLogger.error("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: AppProtocolProfileFfi) = 4UL

    override fun write(value: AppProtocolProfileFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
