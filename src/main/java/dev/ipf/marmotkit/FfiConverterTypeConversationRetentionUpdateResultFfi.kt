/*
 * Converts ConversationRetentionUpdateResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeConversationRetentionUpdateResultFfi : FfiConverterRustBuffer<ConversationRetentionUpdateResultFfi> {
    override fun read(buf: ByteBuffer) = ConversationRetentionUpdateResultFfi()

    override fun allocationSize(value: ConversationRetentionUpdateResultFfi) = 0UL

    override fun write(value: ConversationRetentionUpdateResultFfi, buf: ByteBuffer) {
    }
}
