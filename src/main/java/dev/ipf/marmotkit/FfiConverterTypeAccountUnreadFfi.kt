/*
 * Converts AccountUnreadFfi to and from a ByteBuffer as one string, three ULong counters and a
 * boolean, with all three methods using one field order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAccountUnreadFfi : FfiConverterRustBuffer<AccountUnreadFfi> {
    override fun read(buf: ByteBuffer): AccountUnreadFfi {
        return AccountUnreadFfi(
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * Adds each field's own encoded size, so the total grows with the length of accountIdHex,
     * while the counters and the flag add whatever their converters report.
     */
    override fun allocationSize(value: AccountUnreadFfi): ULong = (
            FfiConverterString.allocationSize(value.`accountIdHex`) + FfiConverterULong.allocationSize(value.`unreadCount`) + FfiConverterULong.allocationSize(value.`unreadConversations`) + FfiConverterULong.allocationSize(value.`attentionOnlyConversations`) + FfiConverterBoolean.allocationSize(value.`hasUnread`)
    ).toULong()

    override fun write(value: AccountUnreadFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.`accountIdHex`, buf)
        FfiConverterULong.write(value.`unreadCount`, buf)
        FfiConverterULong.write(value.`unreadConversations`, buf)
        FfiConverterULong.write(value.`attentionOnlyConversations`, buf)
        FfiConverterBoolean.write(value.`hasUnread`, buf)
    }
}
