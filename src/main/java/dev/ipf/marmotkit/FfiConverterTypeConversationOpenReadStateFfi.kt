/*
 * Moves a conversation's read-state record across a byte buffer, field by field through the
 * primitive and optional converters. `read`, `allocationSize` and `write` all walk the same seven
 * fields in the same order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeConversationOpenReadStateFfi: FfiConverterRustBuffer<ConversationOpenReadStateFfi> {
    override fun read(buf: ByteBuffer): ConversationOpenReadStateFfi {
        // Construction is positional: the two ULong reads map to `unreadCount` then
        // `unreadMentionCount`, and the two optional strings map to `lastReadMessageIdHex` and
        // `firstUnreadMessageIdHex`, so reordering either pair would swap values without any
        // error.
        return ConversationOpenReadStateFfi(
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * Must list the same fields as `write`, so that a buffer allocated from this total fits
     * exactly what is written.
     */
    override fun allocationSize(value: ConversationOpenReadStateFfi) = (
            FfiConverterBoolean.allocationSize(value.`initialized`) +
            FfiConverterOptionalString.allocationSize(value.`lastReadMessageIdHex`) +
            FfiConverterOptionalULong.allocationSize(value.`lastReadTimelineAt`) +
            FfiConverterBoolean.allocationSize(value.`manuallyMarkedUnread`) +
            FfiConverterULong.allocationSize(value.`unreadCount`) +
            FfiConverterULong.allocationSize(value.`unreadMentionCount`) +
            FfiConverterOptionalString.allocationSize(value.`firstUnreadMessageIdHex`)
    )

    override fun write(value: ConversationOpenReadStateFfi, buf: ByteBuffer) {
            FfiConverterBoolean.write(value.`initialized`, buf)
            FfiConverterOptionalString.write(value.`lastReadMessageIdHex`, buf)
            FfiConverterOptionalULong.write(value.`lastReadTimelineAt`, buf)
            FfiConverterBoolean.write(value.`manuallyMarkedUnread`, buf)
            FfiConverterULong.write(value.`unreadCount`, buf)
            FfiConverterULong.write(value.`unreadMentionCount`, buf)
            FfiConverterOptionalString.write(value.`firstUnreadMessageIdHex`, buf)
    }
}
