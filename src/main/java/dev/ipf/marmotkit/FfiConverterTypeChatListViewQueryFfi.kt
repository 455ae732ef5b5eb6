/*
 * Encodes a chat-list view query as its view enum followed directly by its filter sequence, with
 * no separator between them, so read and write must handle the two in the same order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeChatListViewQueryFfi : FfiConverterRustBuffer<ChatListViewQueryFfi> {
    override fun read(buf: ByteBuffer): ChatListViewQueryFfi =
        ChatListViewQueryFfi(
            view = FfiConverterTypeChatListViewFfi.read(buf),
            filter = FfiConverterSequenceTypeChatListFilterNodeFfi.read(buf),
        )

    /**
     * The size is the view's fixed 4 bytes plus the filter sequence's encoded size, so it changes
     * with the number and content of the filter nodes.
     */
    override fun allocationSize(value: ChatListViewQueryFfi): ULong =
        (
            FfiConverterTypeChatListViewFfi.allocationSize(value.view) +
                FfiConverterSequenceTypeChatListFilterNodeFfi.allocationSize(value.filter)
        )

    override fun write(
        value: ChatListViewQueryFfi,
        buf: ByteBuffer,
    ) {
        FfiConverterTypeChatListViewFfi.write(value.view, buf)
        // The filter goes after the view, matching the order that read uses.
        FfiConverterSequenceTypeChatListFilterNodeFfi.write(value.filter, buf)
    }
}
