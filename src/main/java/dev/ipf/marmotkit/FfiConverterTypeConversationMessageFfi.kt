/*
 * Converts a conversation message as a timeline record followed by its references record, each
 * handled entirely by its own converter.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeConversationMessageFfi : FfiConverterRustBuffer<ConversationMessageFfi> {
    override fun read(buf: ByteBuffer): ConversationMessageFfi {
        return ConversationMessageFfi(
            FfiConverterTypeTimelineMessageRecordFfi.read(buf),
            FfiConverterTypeConversationMessageReferencesFfi.read(buf),
        )
    }

    override fun allocationSize(value: ConversationMessageFfi) =
        (
            FfiConverterTypeTimelineMessageRecordFfi.allocationSize(value.`timeline`) +
                FfiConverterTypeConversationMessageReferencesFfi.allocationSize(value.`references`)
        )

    override fun write(
        value: ConversationMessageFfi,
        buf: ByteBuffer,
    ) {
        FfiConverterTypeTimelineMessageRecordFfi.write(value.`timeline`, buf)
        // The references are written after the timeline record, so read must finish decoding the
        // whole timeline before it reaches them.
        FfiConverterTypeConversationMessageReferencesFfi.write(value.`references`, buf)
    }
}
