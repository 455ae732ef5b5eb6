/*
 * Converts ChatListRevalidationFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeChatListRevalidationFfi : FfiConverterRustBuffer<ChatListRevalidationFfi> {
    override fun read(buf: ByteBuffer) = ChatListRevalidationFfi()

    override fun allocationSize(value: ChatListRevalidationFfi) = 0UL

    override fun write(value: ChatListRevalidationFfi, buf: ByteBuffer) {
    }
}
