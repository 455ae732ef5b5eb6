/*
 * Converts ConversationSystemReferencesFfi to and from a shared byte buffer, handing each field to
 * its own converter in a fixed order: the required systemType string, then the optional actor and
 * subject strings. read, allocationSize and write must all use that same order, or fields decode
 * from the wrong bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeConversationSystemReferencesFfi : FfiConverterRustBuffer<ConversationSystemReferencesFfi> {
    override fun read(buf: ByteBuffer): ConversationSystemReferencesFfi =
        ConversationSystemReferencesFfi(
            systemType = FfiConverterString.read(buf),
            actor = FfiConverterOptionalString.read(buf),
            subject = FfiConverterOptionalString.read(buf),
        )

    /**
     * The sum of the three field sizes equals the bytes write produces.
     */
    override fun allocationSize(value: ConversationSystemReferencesFfi) = (
        FfiConverterString.allocationSize(value.systemType)
            + FfiConverterOptionalString.allocationSize(value.actor)
            + FfiConverterOptionalString.allocationSize(value.subject)
        )

    override fun write(value: ConversationSystemReferencesFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.systemType, buf)
        FfiConverterOptionalString.write(value.actor, buf)
        FfiConverterOptionalString.write(value.subject, buf)
    }
}
