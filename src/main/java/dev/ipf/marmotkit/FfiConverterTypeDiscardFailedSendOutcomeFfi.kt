/*
 * Encodes DiscardFailedSendOutcomeFfi, the outcome field of DiscardFailedSendResultFfi, as a
 * 4-byte integer holding the ordinal plus one. Reordering the enum's entries therefore changes the
 * tag of every entry after the change.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

/**
 * @suppress
 */
public object FfiConverterTypeDiscardFailedSendOutcomeFfi: FfiConverterRustBuffer<DiscardFailedSendOutcomeFfi> {
    override fun read(buf: ByteBuffer) = try {
        DiscardFailedSendOutcomeFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: DiscardFailedSendOutcomeFfi) = 4UL

    override fun write(value: DiscardFailedSendOutcomeFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
