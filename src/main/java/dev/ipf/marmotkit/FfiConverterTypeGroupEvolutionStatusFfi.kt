/*
 * Encodes and decodes a group evolution status record as a flat byte sequence. read pulls five
 * fields from the buffer in a fixed order, and write emits them in that same order. allocationSize
 * adds up each field's encoded size so a buffer can be sized before write runs.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeGroupEvolutionStatusFfi: FfiConverterRustBuffer<GroupEvolutionStatusFfi> {
    /**
     * Each nested read advances the buffer position, so the argument order here is the wire order,
     * and swapping two reads shifts every later field.
     */
    public override fun read(buf: ByteBuffer): GroupEvolutionStatusFfi {
        return GroupEvolutionStatusFfi(
            idHex = FfiConverterString.read(buf),
            phase = FfiConverterTypeGroupEvolutionPhaseFfi.read(buf),
            sourceEpoch = FfiConverterULong.read(buf),
            targetEpoch = FfiConverterULong.read(buf),
            signedMessageIdHex = FfiConverterOptionalString.read(buf),
        )
    }

    public override fun allocationSize(value: GroupEvolutionStatusFfi): ULong = (
            FfiConverterString.allocationSize(value.idHex) +
            FfiConverterTypeGroupEvolutionPhaseFfi.allocationSize(value.phase) +
            FfiConverterULong.allocationSize(value.sourceEpoch) +
            FfiConverterULong.allocationSize(value.targetEpoch) +
            FfiConverterOptionalString.allocationSize(value.signedMessageIdHex)

    )

    public override fun write(value: GroupEvolutionStatusFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.idHex, buf)
        FfiConverterTypeGroupEvolutionPhaseFfi.write(value.phase, buf)
        FfiConverterULong.write(value.sourceEpoch, buf)
        FfiConverterULong.write(value.targetEpoch, buf)
        FfiConverterOptionalString.write(value.signedMessageIdHex, buf)
    }
}
