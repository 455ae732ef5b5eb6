/*
 * Converts ConversationWindowRevisionFfi to and from a byte buffer as the generation string
 * followed by the sequence as an unsigned long; read and write must keep this order for the fields
 * to line up.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeConversationWindowRevisionFfi : FfiConverterRustBuffer<ConversationWindowRevisionFfi> {
    override fun read(buf: ByteBuffer): ConversationWindowRevisionFfi =
        ConversationWindowRevisionFfi(
            generation = FfiConverterString.read(buf),
            sequence = FfiConverterULong.read(buf),
        )

    override fun allocationSize(value: ConversationWindowRevisionFfi) = (
        FfiConverterString.allocationSize(value.generation)
            + FfiConverterULong.allocationSize(value.sequence)
        )

    override fun write(value: ConversationWindowRevisionFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.generation, buf)
        FfiConverterULong.write(value.sequence, buf)
    }
}
