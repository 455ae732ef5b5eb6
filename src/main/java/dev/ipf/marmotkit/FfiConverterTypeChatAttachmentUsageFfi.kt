/*
 * Converts ChatAttachmentUsageFfi to and from a ByteBuffer as the group id hex string followed by
 * two unsigned longs, bytes and then attachmentCount.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeChatAttachmentUsageFfi: FfiConverterRustBuffer<ChatAttachmentUsageFfi> {
    override fun read(buf: ByteBuffer): ChatAttachmentUsageFfi {
        return ChatAttachmentUsageFfi(
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: ChatAttachmentUsageFfi) = (
            FfiConverterString.allocationSize(value.groupIdHex) +
            FfiConverterULong.allocationSize(value.bytes) +
            FfiConverterULong.allocationSize(value.attachmentCount)
    )

    /**
     * Both counts are ULong, so swapping these two write calls would still compile, but read would
     * return the values in the wrong fields.
     */
    override fun write(value: ChatAttachmentUsageFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.groupIdHex, buf)
            FfiConverterULong.write(value.bytes, buf)
            FfiConverterULong.write(value.attachmentCount, buf)
    }
}
