/*
 * Encodes a SendAcceptDispositionFfi enum as a 4-byte Int equal to its ordinal plus one, and read
 * undoes this with entries[tag - 1].
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeSendAcceptDispositionFfi: FfiConverterRustBuffer<SendAcceptDispositionFfi> {
    override fun read(buf: ByteBuffer): SendAcceptDispositionFfi {
        return try {
            SendAcceptDispositionFfi.entries[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ErrorLogger.logError("invalid enum value, something is very wrong!!", e)
            null
        }!!
    }

    override fun allocationSize(value: SendAcceptDispositionFfi) = 4UL

    override fun write(value: SendAcceptDispositionFfi, buf: ByteBuffer) {
        // Because the wire value comes from the ordinal, reordering the enum's constants changes
        // every encoded value.
        buf.putInt(value.ordinal + 1)
    }
}
