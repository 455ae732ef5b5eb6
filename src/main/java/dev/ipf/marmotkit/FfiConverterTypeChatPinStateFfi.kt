/*
 * Serializes a chat pin state, which holds only its ordered list of group ids, by handing that
 * list to the string-sequence converter in read, allocationSize and write alike.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeChatPinStateFfi: FfiConverterRustBuffer<ChatPinStateFfi> {
    override fun read(buf: ByteBuffer): ChatPinStateFfi {
        return ChatPinStateFfi(
            FfiConverterSequenceString.read(buf),
        )
    }

    override fun allocationSize(value: ChatPinStateFfi): ULong = (
            FfiConverterSequenceString.allocationSize(value.`orderedGroupIds`)
    )

    override fun write(value: ChatPinStateFfi, buf: ByteBuffer) {
        FfiConverterSequenceString.write(value.`orderedGroupIds`, buf)
    }
}
