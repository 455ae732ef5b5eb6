/*
 * Encodes one reaction entry (emoji, count, reactor list, whether the viewer reacted, and an
 * optional reaction message id) by giving each field to its converter in a fixed order shared by
 * `read`, `allocationSize` and `write`.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeConversationReactionFfi: FfiConverterRustBuffer<ConversationReactionFfi> {
    override fun read(buf: ByteBuffer): ConversationReactionFfi {
        // Fields are read positionally, so this sequence must match both the constructor
        // parameters and the order used in `write`.
        return ConversationReactionFfi(
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: ConversationReactionFfi) = (
            FfiConverterString.allocationSize(value.`emoji`) +
            FfiConverterULong.allocationSize(value.`count`) +
            FfiConverterSequenceString.allocationSize(value.`reactors`) +
            FfiConverterBoolean.allocationSize(value.`viewerReacted`) +
            FfiConverterOptionalString.allocationSize(value.`reactionMessageIdHex`)
    )

    override fun write(value: ConversationReactionFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.`emoji`, buf)
            FfiConverterULong.write(value.`count`, buf)
            FfiConverterSequenceString.write(value.`reactors`, buf)
            FfiConverterBoolean.write(value.`viewerReacted`, buf)
            FfiConverterOptionalString.write(value.`reactionMessageIdHex`, buf)
    }
}
