/*
 * Serializes an aggregate of reactions: two ULong totals, then a list of individual reactions each
 * encoded by the single-reaction converter, then `omittedKinds`. All three methods share this one
 * order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeConversationReactionsFfi: FfiConverterRustBuffer<ConversationReactionsFfi> {
    override fun read(buf: ByteBuffer): ConversationReactionsFfi {
        // The three same-typed ULong reads map by position to `totalCount`, `totalKinds` and
        // `omittedKinds`, with the reaction list between the second and third; moving any of them
        // silently reassigns the counts.
        return ConversationReactionsFfi(
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterSequenceTypeConversationReactionFfi.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: ConversationReactionsFfi) = (
            FfiConverterULong.allocationSize(value.`totalCount`) +
            FfiConverterULong.allocationSize(value.`totalKinds`) +
            FfiConverterSequenceTypeConversationReactionFfi.allocationSize(value.`items`) +
            FfiConverterULong.allocationSize(value.`omittedKinds`)
    )

    override fun write(value: ConversationReactionsFfi, buf: ByteBuffer) {
            FfiConverterULong.write(value.`totalCount`, buf)
            FfiConverterULong.write(value.`totalKinds`, buf)
            FfiConverterSequenceTypeConversationReactionFfi.write(value.`items`, buf)
            FfiConverterULong.write(value.`omittedKinds`, buf)
    }
}
