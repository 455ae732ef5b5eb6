/*
 * Encodes and decodes AgentItemFfi, a thirteen-field record that mixes ULong values, strings, a
 * nested state enum, three optional strings and a string list. Each field goes to its own
 * converter, so the state is handled by FfiConverterTypeAgentItemStateFfi and the optional and
 * list fields by their converters. The layout therefore depends on those converters as well as on
 * the one field order that read, allocationSize and write must share.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

@Suppress("UnnecessaryVariable", "ConvertToStringTemplate")
public object FfiConverterTypeAgentItemFfi : FfiConverterRustBuffer<AgentItemFfi> {
    override fun read(buf: ByteBuffer): AgentItemFfi {
        // Fields are read in declaration order; adding or moving a field here without the same
        // change in write and allocationSize would shift the bytes of every later field.
        return AgentItemFfi(
            FfiConverterULong.read(buf),
            FfiConverterTypeAgentItemStateFfi.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * Sums the size of every field, including the four bytes of the nested state, so the buffer
     * given to write can be sized from this total.
     */
    override fun allocationSize(value: AgentItemFfi): ULong = (
            FfiConverterULong.allocationSize(value.`version`) + FfiConverterTypeAgentItemStateFfi.allocationSize(value.`state`) + FfiConverterString.allocationSize(value.`title`) + FfiConverterString.allocationSize(value.`harness`) + FfiConverterString.allocationSize(value.`itemId`) + FfiConverterULong.allocationSize(value.`seq`) + FfiConverterString.allocationSize(value.`itemType`) + FfiConverterString.allocationSize(value.`fieldsJson`) + FfiConverterOptionalString.allocationSize(value.`session`) + FfiConverterOptionalString.allocationSize(value.`turn`) + FfiConverterOptionalString.allocationSize(value.`startedByMessageIdHex`) + FfiConverterSequenceString.allocationSize(value.`settles`) + FfiConverterBoolean.allocationSize(value.`alerts`)
    ).toULong()

    override fun write(value: AgentItemFfi, buf: ByteBuffer) {
        FfiConverterULong.write(value.`version`, buf)
        FfiConverterTypeAgentItemStateFfi.write(value.`state`, buf)
        FfiConverterString.write(value.`title`, buf)
        FfiConverterString.write(value.`harness`, buf)
        FfiConverterString.write(value.`itemId`, buf)
        FfiConverterULong.write(value.`seq`, buf)
        FfiConverterString.write(value.`itemType`, buf)
        FfiConverterString.write(value.`fieldsJson`, buf)
        // The optional strings and the settles list each go through their own converter, which
        // decides how an absent value or a list length is encoded.
        FfiConverterOptionalString.write(value.`session`, buf)
        FfiConverterOptionalString.write(value.`turn`, buf)
        FfiConverterOptionalString.write(value.`startedByMessageIdHex`, buf)
        FfiConverterSequenceString.write(value.`settles`, buf)
        FfiConverterBoolean.write(value.`alerts`, buf)
    }
}
