/*
 * Encodes the attention totals as four unsigned longs back to back, in this order: unread count,
 * unread mentions, unread conversations, attention-only conversations. read passes them to the
 * constructor by position in that same order. If either side is reordered, the counts are silently
 * swapped and no error is raised.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAccountAttentionTotalFfi: FfiConverterRustBuffer<AccountAttentionTotalFfi> {
    override fun read(buf: ByteBuffer): AccountAttentionTotalFfi {
        return AccountAttentionTotalFfi(
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    /**
     * The size is the sum of the four fields' sizes as reported by FfiConverterULong.
     */
    override fun allocationSize(value: AccountAttentionTotalFfi) = (
            FfiConverterULong.allocationSize(value.`unreadCount`) +
            FfiConverterULong.allocationSize(value.`unreadMentionCount`) +
            FfiConverterULong.allocationSize(value.`unreadConversations`) +
            FfiConverterULong.allocationSize(value.`attentionOnlyConversations`)
    )

    override fun write(value: AccountAttentionTotalFfi, buf: ByteBuffer) {
        FfiConverterULong.write(value.`unreadCount`, buf)
        FfiConverterULong.write(value.`unreadMentionCount`, buf)
        FfiConverterULong.write(value.`unreadConversations`, buf)
        FfiConverterULong.write(value.`attentionOnlyConversations`, buf)
    }
}
