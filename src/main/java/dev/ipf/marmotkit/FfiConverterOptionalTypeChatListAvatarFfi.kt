/*
 * Converts ChatListAvatarFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeChatListAvatarFfi : FfiConverterRustBuffer<ChatListAvatarFfi?> {
    override fun read(buf: ByteBuffer): ChatListAvatarFfi? {
        // Any tag other than 0 counts as present, so read accepts tag bytes that write never
        // produces.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeChatListAvatarFfi.read(buf)
    }

    override fun allocationSize(value: ChatListAvatarFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Example: an avatar whose inner size is 100 reports 101.
            return 1UL + FfiConverterTypeChatListAvatarFfi.allocationSize(value)
        }
    }

    override fun write(value: ChatListAvatarFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Presence is marked before the avatar bytes so read can branch on it.
            buf.put(1)
            FfiConverterTypeChatListAvatarFfi.write(value, buf)
        }
    }
}
