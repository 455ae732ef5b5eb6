/*
 * Converts DirectConversationOptionsFfi, whose only field is disappearingMessageSecs, by handing
 * every read, size and write to the ULong converter. Its encoded form is therefore byte-for-byte
 * the same as a bare ULong.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeDirectConversationOptionsFfi: FfiConverterRustBuffer<DirectConversationOptionsFfi> {
    override fun read(buf: ByteBuffer): DirectConversationOptionsFfi {
        return DirectConversationOptionsFfi(
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: DirectConversationOptionsFfi) = (
            FfiConverterULong.allocationSize(value.`disappearingMessageSecs`)
    )

    override fun write(value: DirectConversationOptionsFfi, buf: ByteBuffer) {
            FfiConverterULong.write(value.`disappearingMessageSecs`, buf)
    }
}
