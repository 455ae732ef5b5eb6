/*
 * Moves a chat list window snapshot across the native boundary as a flat byte sequence:
 * subscription generation string, sequence number, view, rows, two has-more flags, then the anchor
 * outcome. read rebuilds the snapshot field by field, allocationSize totals the bytes write will
 * need, and write emits the fields. All three must walk the fields in the same order, or read
 * would hand the bytes of one field to the next.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeChatListWindowSnapshotFfi: FfiConverterRustBuffer<ChatListWindowSnapshotFfi> {
    override fun read(buf: ByteBuffer): ChatListWindowSnapshotFfi {
        // Arguments are positional, so the read order here must also match the constructor's
        // parameter order.
        return ChatListWindowSnapshotFfi(
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterTypeChatListViewFfi.read(buf),
            FfiConverterSequenceTypePresentedChatRowFfi.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeChatListAnchorOutcomeFfi.read(buf),
        )
    }

    override fun allocationSize(value: ChatListWindowSnapshotFfi): ULong = (
            FfiConverterString.allocationSize(value.`subscriptionGeneration`)
            + FfiConverterULong.allocationSize(value.`sequence`)
            + FfiConverterTypeChatListViewFfi.allocationSize(value.`view`)
            + FfiConverterSequenceTypePresentedChatRowFfi.allocationSize(value.`rows`)
            + FfiConverterBoolean.allocationSize(value.`hasMoreBefore`)
            + FfiConverterBoolean.allocationSize(value.`hasMoreAfter`)
            + FfiConverterTypeChatListAnchorOutcomeFfi.allocationSize(value.`anchor`)
    )

    override fun write(value: ChatListWindowSnapshotFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.`subscriptionGeneration`, buf)
        FfiConverterULong.write(value.`sequence`, buf)
        FfiConverterTypeChatListViewFfi.write(value.`view`, buf)
        FfiConverterSequenceTypePresentedChatRowFfi.write(value.`rows`, buf)
        FfiConverterBoolean.write(value.`hasMoreBefore`, buf)
        FfiConverterBoolean.write(value.`hasMoreAfter`, buf)
        FfiConverterTypeChatListAnchorOutcomeFfi.write(value.`anchor`, buf)
    }
}
