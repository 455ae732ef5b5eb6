/*
 * Encodes PushRegistrationShareStatusFfi as a four-byte one-based code; write turns ordinal 2 into
 * 3, and read maps 3 back to entries[2].
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypePushRegistrationShareStatusFfi : FfiConverterRustBuffer<PushRegistrationShareStatusFfi> {
    override fun read(buf: ByteBuffer): PushRegistrationShareStatusFfi {
        return try {
          PushRegistrationShareStatusFfi.entries[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            // Reached for codes outside 1..entries.size; after logging, read throws rather than
            // returning a status.
            ErrorLogger.e("invalid enum value, something is very wrong!!", e)
            null!!
        }
    }

    override fun allocationSize(value: PushRegistrationShareStatusFfi) = 4UL

    override fun write(value: PushRegistrationShareStatusFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
