/*
 * Serializes the MarkdownInlineFfi sealed type to and from a ByteBuffer as a 4-byte integer tag
 * from 1 to 14, followed by that variant's fields in a fixed order. allocationSize, read and write
 * must stay in step. Each variant's tag, field list and field order must match in all three, or
 * bytes written by one side are misread by the other. Leaf fields are handed to other converters.
 * The nested inline lists of Emph, Strong, Strikethrough, Link and Image go through the sequence
 * converter, so nested trees are sized and encoded the same way.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Holds no state. Every method works on the buffer the caller passes in and advances its position
 * with relative gets and puts.
 */
object FfiConverterTypeMarkdownInlineFfi : FfiConverterRustBuffer<MarkdownInlineFfi> {
    /**
     * Counts the bytes write will emit: 4 for the tag plus each field's own size. The when is over
     * a sealed type, so it is exhaustive, and a new variant fails to compile here until it is
     * sized. Example: SoftBreak and HardBreak carry no fields and come to exactly 4 bytes. A Text
     * node is 4 plus whatever FfiConverterString reports for its content.
     */
    override fun allocationSize(value: MarkdownInlineFfi): ULong =
        when (value) {
            is MarkdownInlineFfi.Text ->
                4UL + FfiConverterString.allocationSize(value.`content`)

            is MarkdownInlineFfi.SoftBreak ->
                4UL + 
                0UL

            is MarkdownInlineFfi.HardBreak ->
                4UL + 
                0UL

            is MarkdownInlineFfi.Code ->
                4UL + FfiConverterString.allocationSize(value.`content`)

            is MarkdownInlineFfi.Emph ->
                4UL + FfiConverterSequenceTypeMarkdownInlineFfi.allocationSize(value.`children`)

            is MarkdownInlineFfi.Strong ->
                4UL + FfiConverterSequenceTypeMarkdownInlineFfi.allocationSize(value.`children`)

            is MarkdownInlineFfi.Strikethrough ->
                4UL + FfiConverterSequenceTypeMarkdownInlineFfi.allocationSize(value.`children`)

            is MarkdownInlineFfi.Link ->
                4UL + (FfiConverterString.allocationSize(value.`dest`) + FfiConverterOptionalString.allocationSize(value.`title`) + FfiConverterSequenceTypeMarkdownInlineFfi.allocationSize(value.`children`) + FfiConverterTypeMarkdownLinkDestinationKindFfi.allocationSize(value.`classification`))

            is MarkdownInlineFfi.Image ->
                4UL + (FfiConverterString.allocationSize(value.`dest`) + FfiConverterOptionalString.allocationSize(value.`title`) + FfiConverterSequenceTypeMarkdownInlineFfi.allocationSize(value.`alt`) + FfiConverterTypeMarkdownLinkDestinationKindFfi.allocationSize(value.`classification`))

            is MarkdownInlineFfi.Autolink ->
                4UL + (FfiConverterString.allocationSize(value.`url`) + FfiConverterTypeMarkdownAutolinkKindFfi.allocationSize(value.`kind`) + FfiConverterTypeMarkdownLinkDestinationKindFfi.allocationSize(value.`classification`))

            is MarkdownInlineFfi.Math ->
                4UL + FfiConverterString.allocationSize(value.`content`)

            is MarkdownInlineFfi.NostrMention ->
                4UL + FfiConverterTypeMarkdownNostrEntityFfi.allocationSize(value.`entity`)

            is MarkdownInlineFfi.NostrUri ->
                4UL + FfiConverterTypeMarkdownNostrEntityFfi.allocationSize(value.`entity`)

            is MarkdownInlineFfi.Timestamp ->
                4UL + (FfiConverterLong.allocationSize(value.`unixSeconds`) + FfiConverterTypeMarkdownTimestampStyleFfi.allocationSize(value.`style`))

        }

    /**
     * Reads the tag, then the fields in the order write put them. Fields are passed by position,
     * so the constructor parameter order must match the wire order. This when is over an Int, so
     * unlike the other two methods a new variant still compiles without a case here. Any tag
     * outside 1..14, such as 0 or 15, throws RuntimeException after the tag has been consumed.
     */
    override fun read(buf: ByteBuffer): MarkdownInlineFfi =
        when (buf.getInt()) {
            1 ->
                MarkdownInlineFfi.Text(
                    FfiConverterString.read(buf),
                )

            // SoftBreak and HardBreak have no payload, so only the tag is consumed and the same
            // object is returned every time.
            2 ->
                MarkdownInlineFfi.SoftBreak

            3 ->
                MarkdownInlineFfi.HardBreak

            4 ->
                MarkdownInlineFfi.Code(
                    FfiConverterString.read(buf),
                )

            5 ->
                MarkdownInlineFfi.Emph(
                    FfiConverterSequenceTypeMarkdownInlineFfi.read(buf),
                )

            6 ->
                MarkdownInlineFfi.Strong(
                    FfiConverterSequenceTypeMarkdownInlineFfi.read(buf),
                )

            7 ->
                MarkdownInlineFfi.Strikethrough(
                    FfiConverterSequenceTypeMarkdownInlineFfi.read(buf),
                )

            // Link and Image share one layout: destination, optional title, nested inline list,
            // then classification. Image keeps its nested list in alt rather than children.
            8 ->
                MarkdownInlineFfi.Link(
                    FfiConverterString.read(buf),
                    FfiConverterOptionalString.read(buf),
                    FfiConverterSequenceTypeMarkdownInlineFfi.read(buf),
                    FfiConverterTypeMarkdownLinkDestinationKindFfi.read(buf),
                )

            9 ->
                MarkdownInlineFfi.Image(
                    FfiConverterString.read(buf),
                    FfiConverterOptionalString.read(buf),
                    FfiConverterSequenceTypeMarkdownInlineFfi.read(buf),
                    FfiConverterTypeMarkdownLinkDestinationKindFfi.read(buf),
                )

            10 ->
                MarkdownInlineFfi.Autolink(
                    FfiConverterString.read(buf),
                    FfiConverterTypeMarkdownAutolinkKindFfi.read(buf),
                    FfiConverterTypeMarkdownLinkDestinationKindFfi.read(buf),
                )

            11 ->
                MarkdownInlineFfi.Math(
                    FfiConverterString.read(buf),
                )

            // NostrMention and NostrUri have identical payloads, so only the tag, 12 or 13, tells
            // them apart.
            12 ->
                MarkdownInlineFfi.NostrMention(
                    FfiConverterTypeMarkdownNostrEntityFfi.read(buf),
                )

            13 ->
                MarkdownInlineFfi.NostrUri(
                    FfiConverterTypeMarkdownNostrEntityFfi.read(buf),
                )

            14 ->
                MarkdownInlineFfi.Timestamp(
                    FfiConverterLong.read(buf),
                    FfiConverterTypeMarkdownTimestampStyleFfi.read(buf),
                )

            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * Mirrors read by writing the tag, then each field through its converter. The buffer must
     * already have room for allocationSize(value) bytes, since nothing here checks capacity before
     * the puts.
     */
    override fun write(value: MarkdownInlineFfi, buf: ByteBuffer) {
        when (value) {
            is MarkdownInlineFfi.Text -> {
                buf.putInt(1)
                FfiConverterString.write(value.`content`, buf)
            }
            is MarkdownInlineFfi.SoftBreak -> {
                buf.putInt(2)
            }
            is MarkdownInlineFfi.HardBreak -> {
                buf.putInt(3)
            }
            is MarkdownInlineFfi.Code -> {
                buf.putInt(4)
                FfiConverterString.write(value.`content`, buf)
            }
            is MarkdownInlineFfi.Emph -> {
                buf.putInt(5)
                FfiConverterSequenceTypeMarkdownInlineFfi.write(value.`children`, buf)
            }
            is MarkdownInlineFfi.Strong -> {
                buf.putInt(6)
                FfiConverterSequenceTypeMarkdownInlineFfi.write(value.`children`, buf)
            }
            is MarkdownInlineFfi.Strikethrough -> {
                buf.putInt(7)
                FfiConverterSequenceTypeMarkdownInlineFfi.write(value.`children`, buf)
            }
            is MarkdownInlineFfi.Link -> {
                buf.putInt(8)
                FfiConverterString.write(value.`dest`, buf)
                FfiConverterOptionalString.write(value.`title`, buf)
                FfiConverterSequenceTypeMarkdownInlineFfi.write(value.`children`, buf)
                FfiConverterTypeMarkdownLinkDestinationKindFfi.write(value.`classification`, buf)
            }
            is MarkdownInlineFfi.Image -> {
                buf.putInt(9)
                FfiConverterString.write(value.`dest`, buf)
                FfiConverterOptionalString.write(value.`title`, buf)
                FfiConverterSequenceTypeMarkdownInlineFfi.write(value.`alt`, buf)
                FfiConverterTypeMarkdownLinkDestinationKindFfi.write(value.`classification`, buf)
            }
            is MarkdownInlineFfi.Autolink -> {
                buf.putInt(10)
                FfiConverterString.write(value.`url`, buf)
                FfiConverterTypeMarkdownAutolinkKindFfi.write(value.`kind`, buf)
                FfiConverterTypeMarkdownLinkDestinationKindFfi.write(value.`classification`, buf)
            }
            is MarkdownInlineFfi.Math -> {
                buf.putInt(11)
                FfiConverterString.write(value.`content`, buf)
            }
            is MarkdownInlineFfi.NostrMention -> {
                buf.putInt(12)
                FfiConverterTypeMarkdownNostrEntityFfi.write(value.`entity`, buf)
            }
            is MarkdownInlineFfi.NostrUri -> {
                buf.putInt(13)
                FfiConverterTypeMarkdownNostrEntityFfi.write(value.`entity`, buf)
            }
            is MarkdownInlineFfi.Timestamp -> {
                // Tag 14 is the highest in use. A new variant needs a fresh number here and the
                // same number added to read.
                buf.putInt(14)
                FfiConverterLong.write(value.`unixSeconds`, buf)
                FfiConverterTypeMarkdownTimestampStyleFfi.write(value.`style`, buf)
            }
        }
    }
}
