/*
 * Maps ChatClosedToLinkedDevicesReasonFfi entries to a four-byte Int tag and back.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeChatClosedToLinkedDevicesReasonFfi : FfiConverterRustBuffer<ChatClosedToLinkedDevicesReasonFfi> {
    override fun read(buf: ByteBuffer): ChatClosedToLinkedDevicesReasonFfi = try {
        // Tags are one-based: a tag of 1 selects entries[0], so a tag of 0, or one above the entry
        // count, raises IndexOutOfBoundsException.
        ChatClosedToLinkedDevicesReasonFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ChatClosedToLinkedDevicesReasonFfi) = 4UL

    override fun write(value: ChatClosedToLinkedDevicesReasonFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
