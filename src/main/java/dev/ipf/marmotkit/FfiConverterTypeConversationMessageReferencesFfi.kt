/*
 * Serializes a message-references record to and from a shared byte buffer by handing each field to
 * its own converter in a fixed order. `read` rebuilds the record positionally, `allocationSize`
 * adds up the per-field sizes so a buffer can be sized first, and `write` emits the same fields in
 * the same sequence. The buffer carries no field tags, so the three methods and the record's
 * constructor order must always agree.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeConversationMessageReferencesFfi: FfiConverterRustBuffer<ConversationMessageReferencesFfi> {
    override fun read(buf: ByteBuffer): ConversationMessageReferencesFfi {
        // Arguments are positional, so the nine reads must follow the constructor's parameter
        // order, message id first and reactions last; swapping two same-typed reads, such as the
        // two optional strings, would silently exchange `sender` and `replyAuthor`.
        return ConversationMessageReferencesFfi(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeConversationSystemReferencesFfi.read(buf),
            FfiConverterTypeConversationReactionsFfi.read(buf),
        )
    }

    /**
     * Each term must match one write below, or the buffer is sized wrong for what `write` puts
     * into it.
     */
    override fun allocationSize(value: ConversationMessageReferencesFfi) = (
            FfiConverterString.allocationSize(value.`messageIdHex`) +
            FfiConverterOptionalString.allocationSize(value.`sender`) +
            FfiConverterOptionalString.allocationSize(value.`replyAuthor`) +
            FfiConverterSequenceString.allocationSize(value.`mentions`) +
            FfiConverterBoolean.allocationSize(value.`mentionsTruncated`) +
            FfiConverterSequenceString.allocationSize(value.`replyMentions`) +
            FfiConverterBoolean.allocationSize(value.`replyMentionsTruncated`) +
            FfiConverterOptionalTypeConversationSystemReferencesFfi.allocationSize(value.`system`) +
            FfiConverterTypeConversationReactionsFfi.allocationSize(value.`reactions`)
    )

    override fun write(value: ConversationMessageReferencesFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.`messageIdHex`, buf)
            FfiConverterOptionalString.write(value.`sender`, buf)
            FfiConverterOptionalString.write(value.`replyAuthor`, buf)
            FfiConverterSequenceString.write(value.`mentions`, buf)
            FfiConverterBoolean.write(value.`mentionsTruncated`, buf)
            FfiConverterSequenceString.write(value.`replyMentions`, buf)
            FfiConverterBoolean.write(value.`replyMentionsTruncated`, buf)
            FfiConverterOptionalTypeConversationSystemReferencesFfi.write(value.`system`, buf)
            FfiConverterTypeConversationReactionsFfi.write(value.`reactions`, buf)
    }
}
