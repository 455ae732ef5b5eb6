/*
 * Converts MessageReactionAttachmentIntentFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeMessageReactionAttachmentIntentFfi : FfiConverterRustBuffer<MessageReactionAttachmentIntentFfi> {
    override fun read(buf: ByteBuffer) = MessageReactionAttachmentIntentFfi()

    override fun allocationSize(value: MessageReactionAttachmentIntentFfi) = 0UL

    override fun write(value: MessageReactionAttachmentIntentFfi, buf: ByteBuffer) {
    }
}
