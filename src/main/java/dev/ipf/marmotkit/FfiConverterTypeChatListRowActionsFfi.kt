/*
 * Encodes the ten permission flags of a chat-list row as consecutive booleans through
 * FfiConverterBoolean. read, allocationSize and write share no state. They agree only by visiting
 * the flags in one order, from canMarkRead to canDeleteLocal.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeChatListRowActionsFfi: FfiConverterRustBuffer<ChatListRowActionsFfi> {
    override fun read(buf: ByteBuffer): ChatListRowActionsFfi {
        // All ten reads have the same type, so position alone decides which flag each value fills.
        // The first value becomes canMarkRead and the tenth canDeleteLocal, following the
        // constructor's parameter order.
        return ChatListRowActionsFfi(
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The size is ten times the per-boolean size, since every flag goes through the same
     * converter.
     */
    override fun allocationSize(value: ChatListRowActionsFfi) = (
            FfiConverterBoolean.allocationSize(value.canMarkRead) +
            FfiConverterBoolean.allocationSize(value.canMarkUnread) +
            FfiConverterBoolean.allocationSize(value.canPin) +
            FfiConverterBoolean.allocationSize(value.canUnpin) +
            FfiConverterBoolean.allocationSize(value.canMute) +
            FfiConverterBoolean.allocationSize(value.canUnmute) +
            FfiConverterBoolean.allocationSize(value.canArchive) +
            FfiConverterBoolean.allocationSize(value.canRestore) +
            FfiConverterBoolean.allocationSize(value.canStartLeave) +
            FfiConverterBoolean.allocationSize(value.canDeleteLocal)
    )

    /**
     * Any reordering here must be mirrored in read. Otherwise two flags such as canPin and
     * canUnpin would quietly trade values rather than cause an error.
     */
    override fun write(value: ChatListRowActionsFfi, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.canMarkRead, buf)
        FfiConverterBoolean.write(value.canMarkUnread, buf)
        FfiConverterBoolean.write(value.canPin, buf)
        FfiConverterBoolean.write(value.canUnpin, buf)
        FfiConverterBoolean.write(value.canMute, buf)
        FfiConverterBoolean.write(value.canUnmute, buf)
        FfiConverterBoolean.write(value.canArchive, buf)
        FfiConverterBoolean.write(value.canRestore, buf)
        FfiConverterBoolean.write(value.canStartLeave, buf)
        FfiConverterBoolean.write(value.canDeleteLocal, buf)
    }
}
