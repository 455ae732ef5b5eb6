/*
 * Converts a conversation's capability set as the participation value followed by ten booleans in
 * a fixed order. The ten flags share one type, so the buffer carries nothing to tell them apart.
 * read passes them to the constructor by position, while allocationSize and write list them by
 * name. A reorder in any one of the three methods therefore silently swaps flags such as canSend
 * and canInvite instead of failing.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeConversationCapabilitiesFfi : FfiConverterRustBuffer<ConversationCapabilitiesFfi> {
    override fun read(buf: ByteBuffer): ConversationCapabilitiesFfi {
        // Arguments are positional, so the ten booleans must follow the constructor's parameter
        // order, which is the same order write uses from isSelfAdmin to canDisband.
        return ConversationCapabilitiesFfi(
            FfiConverterTypeConversationParticipationFfi.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The total is the participation size plus one boolean size per flag, so it grows with every
     * flag that is added.
     */
    override fun allocationSize(value: ConversationCapabilitiesFfi) =
        (
            FfiConverterTypeConversationParticipationFfi.allocationSize(value.`participation`) +
                FfiConverterBoolean.allocationSize(value.`isSelfAdmin`) +
                FfiConverterBoolean.allocationSize(value.`isLastAdmin`) +
                FfiConverterBoolean.allocationSize(value.`canSend`) +
                FfiConverterBoolean.allocationSize(value.`canInvite`) +
                FfiConverterBoolean.allocationSize(value.`canEditGroup`) +
                FfiConverterBoolean.allocationSize(value.`canLeave`) +
                FfiConverterBoolean.allocationSize(value.`requiresSelfDemoteBeforeLeave`) +
                FfiConverterBoolean.allocationSize(value.`canCancelLeave`) +
                FfiConverterBoolean.allocationSize(value.`canEnableDisbanding`) +
                FfiConverterBoolean.allocationSize(value.`canDisband`)
        )

    override fun write(
        value: ConversationCapabilitiesFfi,
        buf: ByteBuffer,
    ) {
        FfiConverterTypeConversationParticipationFfi.write(value.`participation`, buf)
        FfiConverterBoolean.write(value.`isSelfAdmin`, buf)
        FfiConverterBoolean.write(value.`isLastAdmin`, buf)
        FfiConverterBoolean.write(value.`canSend`, buf)
        FfiConverterBoolean.write(value.`canInvite`, buf)
        FfiConverterBoolean.write(value.`canEditGroup`, buf)
        FfiConverterBoolean.write(value.`canLeave`, buf)
        FfiConverterBoolean.write(value.`requiresSelfDemoteBeforeLeave`, buf)
        FfiConverterBoolean.write(value.`canCancelLeave`, buf)
        FfiConverterBoolean.write(value.`canEnableDisbanding`, buf)
        // canDisband is the last field, so a new flag appended after it must also be appended at
        // the end of read and allocationSize.
        FfiConverterBoolean.write(value.`canDisband`, buf)
    }
}
