/*
 * Encodes a MarkdownDocumentFfi as its block sequence, its truncated flag and its blankLinesBefore
 * bytes, one after another with no tag in front.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeMarkdownDocumentFfi : FfiConverterRustBuffer<MarkdownDocumentFfi> {
    override fun read(buf: ByteBuffer) = MarkdownDocumentFfi(
        blocks = FfiConverterSequenceTypeMarkdownBlockFfi.read(buf),
        truncated = FfiConverterBoolean.read(buf),
        blankLinesBefore = FfiConverterByteArray.read(buf),
    )

    /**
     * The size is the plain sum of the three fields, which matches what write emits and the order
     * in which read consumes them.
     */
    override fun allocationSize(value: MarkdownDocumentFfi): ULong = (
        FfiConverterSequenceTypeMarkdownBlockFfi.allocationSize(value.`blocks`)
            + FfiConverterBoolean.allocationSize(value.`truncated`)
            + FfiConverterByteArray.allocationSize(value.`blankLinesBefore`)
        )

    override fun write(value: MarkdownDocumentFfi, buf: ByteBuffer) {
        FfiConverterSequenceTypeMarkdownBlockFfi.write(value.`blocks`, buf)
        FfiConverterBoolean.write(value.`truncated`, buf)
        FfiConverterByteArray.write(value.`blankLinesBefore`, buf)
    }
}
