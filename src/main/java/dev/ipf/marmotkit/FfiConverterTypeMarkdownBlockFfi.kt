/*
 * Encodes and decodes the MarkdownBlockFfi variants to and from a ByteBuffer. Each value is a
 * 4-byte Int tag followed by that variant's fields, and every field is handed to its own
 * converter. read, write and allocationSize form one format: the tag numbers, the field order and
 * the per-field sizes must stay the same in all three methods, so a change to one has to be
 * repeated in the others. Nested block lists in BlockQuote and Details go through the block
 * sequence converter, so a whole tree is handled one level per call.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeMarkdownBlockFfi : FfiConverterRustBuffer<MarkdownBlockFfi> {
    /**
     * Reads the tag first, then the fields in exactly the order write emits them. Any tag outside
     * 1 to 9 reaches error, which throws IllegalStateException instead of returning a fallback
     * block.
     */
    override fun read(buf: ByteBuffer): MarkdownBlockFfi =
        when (buf.getInt()) {
            1 -> MarkdownBlockFfi.Paragraph(
                inlines = FfiConverterSequenceTypeMarkdownInlineFfi.read(buf)
            )

            // Level is read before inlines; swapping the two would misalign every field that
            // follows in the buffer.
            2 -> MarkdownBlockFfi.Heading(
                level = FfiConverterUByte.read(buf),
                inlines = FfiConverterSequenceTypeMarkdownInlineFfi.read(buf)
            )

            // ThematicBreak has no fields, so after its tag the buffer position already points at
            // the next value.
            3 -> MarkdownBlockFfi.ThematicBreak

            // Kind, info and content are three separate values read in this order; kind is its own
            // Int tag, decoded by the code block kind converter.
            4 -> MarkdownBlockFfi.CodeBlock(
                kind = FfiConverterTypeMarkdownCodeBlockKindFfi.read(buf),
                info = FfiConverterString.read(buf),
                content = FfiConverterString.read(buf)
            )

            // The block sequence read here can itself contain BlockQuote or Details, so decoding
            // nests as deep as the encoded tree does.
            5 -> MarkdownBlockFfi.BlockQuote(
                blocks = FfiConverterSequenceTypeMarkdownBlockFfi.read(buf),
                blankLinesBefore = FfiConverterByteArray.read(buf)
            )

            6 -> MarkdownBlockFfi.ListBlock(
                kind = FfiConverterTypeMarkdownListKindFfi.read(buf),
                tight = FfiConverterBoolean.read(buf),
                items = FfiConverterSequenceTypeMarkdownListItemFfi.read(buf)
            )

            // Rows is a sequence of sequences of cells, decoded separately from the header row.
            7 -> MarkdownBlockFfi.Table(
                alignments = FfiConverterSequenceTypeMarkdownAlignmentFfi.read(buf),
                header = FfiConverterSequenceTypeMarkdownTableCellFfi.read(buf),
                rows = FfiConverterSequenceSequenceTypeMarkdownTableCellFfi.read(buf)
            )

            8 -> MarkdownBlockFfi.MathBlock(
                content = FfiConverterString.read(buf)
            )

            9 -> MarkdownBlockFfi.Details(
                summary = FfiConverterSequenceTypeMarkdownInlineFfi.read(buf),
                open = FfiConverterBoolean.read(buf),
                body = FfiConverterSequenceTypeMarkdownBlockFfi.read(buf),
                blankLinesBefore = FfiConverterByteArray.read(buf)
            )

            else -> error("invalid enum value, something is very wrong!!")
        }

    /**
     * The size of each variant is the 4-byte tag plus the size of each of its fields, and it must
     * count exactly what write puts for the same value. For example, ThematicBreak is 4, and a
     * Heading is 4 plus the level's size plus its inline sequence's size.
     */
    override fun allocationSize(value: MarkdownBlockFfi): ULong =
        when (value) {
            is MarkdownBlockFfi.Paragraph -> (
                4UL
                    + FfiConverterSequenceTypeMarkdownInlineFfi.allocationSize(value.`inlines`)
                )

            is MarkdownBlockFfi.Heading -> (
                4UL
                    + FfiConverterUByte.allocationSize(value.`level`)
                    + FfiConverterSequenceTypeMarkdownInlineFfi.allocationSize(value.`inlines`)
                )

            is MarkdownBlockFfi.ThematicBreak -> 4UL
            is MarkdownBlockFfi.CodeBlock -> (
                4UL
                    + FfiConverterTypeMarkdownCodeBlockKindFfi.allocationSize(value.`kind`)
                    + FfiConverterString.allocationSize(value.`info`)
                    + FfiConverterString.allocationSize(value.`content`)
                )

            is MarkdownBlockFfi.BlockQuote -> (
                4UL
                    + FfiConverterSequenceTypeMarkdownBlockFfi.allocationSize(value.`blocks`)
                    + FfiConverterByteArray.allocationSize(value.`blankLinesBefore`)
                )

            is MarkdownBlockFfi.ListBlock -> (
                4UL
                    + FfiConverterTypeMarkdownListKindFfi.allocationSize(value.`kind`)
                    + FfiConverterBoolean.allocationSize(value.`tight`)
                    + FfiConverterSequenceTypeMarkdownListItemFfi.allocationSize(value.`items`)
                )

            is MarkdownBlockFfi.Table -> (
                4UL
                    + FfiConverterSequenceTypeMarkdownAlignmentFfi.allocationSize(value.`alignments`)
                    + FfiConverterSequenceTypeMarkdownTableCellFfi.allocationSize(value.`header`)
                    + FfiConverterSequenceSequenceTypeMarkdownTableCellFfi.allocationSize(value.`rows`)
                )

            is MarkdownBlockFfi.MathBlock -> (
                4UL
                    + FfiConverterString.allocationSize(value.`content`)
                )

            is MarkdownBlockFfi.Details -> (
                4UL
                    + FfiConverterSequenceTypeMarkdownInlineFfi.allocationSize(value.`summary`)
                    + FfiConverterBoolean.allocationSize(value.`open`)
                    + FfiConverterSequenceTypeMarkdownBlockFfi.allocationSize(value.`body`)
                    + FfiConverterByteArray.allocationSize(value.`blankLinesBefore`)
                )
        }

    /**
     * Each branch writes the tag that read's when expects, then the fields in read's order. The
     * trailing Unit makes every branch, and so the expression-bodied write, evaluate to Unit.
     */
    override fun write(value: MarkdownBlockFfi, buf: ByteBuffer) =
        when (value) {
            is MarkdownBlockFfi.Paragraph -> {
                buf.putInt(1)
                FfiConverterSequenceTypeMarkdownInlineFfi.write(value.`inlines`, buf)
                Unit
            }

            is MarkdownBlockFfi.Heading -> {
                buf.putInt(2)
                FfiConverterUByte.write(value.`level`, buf)
                FfiConverterSequenceTypeMarkdownInlineFfi.write(value.`inlines`, buf)
                Unit
            }

            is MarkdownBlockFfi.ThematicBreak -> {
                // Only the tag is written, which matches the size of 4 that allocationSize gives a
                // ThematicBreak.
                buf.putInt(3)
                Unit
            }

            is MarkdownBlockFfi.CodeBlock -> {
                buf.putInt(4)
                FfiConverterTypeMarkdownCodeBlockKindFfi.write(value.`kind`, buf)
                FfiConverterString.write(value.`info`, buf)
                FfiConverterString.write(value.`content`, buf)
                Unit
            }

            is MarkdownBlockFfi.BlockQuote -> {
                buf.putInt(5)
                FfiConverterSequenceTypeMarkdownBlockFfi.write(value.`blocks`, buf)
                FfiConverterByteArray.write(value.`blankLinesBefore`, buf)
                Unit
            }

            is MarkdownBlockFfi.ListBlock -> {
                buf.putInt(6)
                FfiConverterTypeMarkdownListKindFfi.write(value.`kind`, buf)
                FfiConverterBoolean.write(value.`tight`, buf)
                FfiConverterSequenceTypeMarkdownListItemFfi.write(value.`items`, buf)
                Unit
            }

            is MarkdownBlockFfi.Table -> {
                buf.putInt(7)
                FfiConverterSequenceTypeMarkdownAlignmentFfi.write(value.`alignments`, buf)
                FfiConverterSequenceTypeMarkdownTableCellFfi.write(value.`header`, buf)
                FfiConverterSequenceSequenceTypeMarkdownTableCellFfi.write(value.`rows`, buf)
                Unit
            }

            is MarkdownBlockFfi.MathBlock -> {
                buf.putInt(8)
                FfiConverterString.write(value.`content`, buf)
                Unit
            }

            is MarkdownBlockFfi.Details -> {
                // Writes summary, open, body and then blankLinesBefore, the same four steps read
                // performs for tag 9.
                buf.putInt(9)
                FfiConverterSequenceTypeMarkdownInlineFfi.write(value.`summary`, buf)
                FfiConverterBoolean.write(value.`open`, buf)
                FfiConverterSequenceTypeMarkdownBlockFfi.write(value.`body`, buf)
                FfiConverterByteArray.write(value.`blankLinesBefore`, buf)
                Unit
            }
        }
}
