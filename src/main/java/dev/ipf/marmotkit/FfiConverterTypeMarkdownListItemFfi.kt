/*
 * Encodes a MarkdownListItemFfi as its three fields back to back, with no tag: the block list, the
 * optional checked flag, then blankLinesBefore. allocationSize sums the same three sizes. read and
 * write must keep this order, because read knows which field comes next only from its position.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeMarkdownListItemFfi : FfiConverterRustBuffer<MarkdownListItemFfi> {
    override fun allocationSize(value: MarkdownListItemFfi) = (
            FfiConverterSequenceTypeMarkdownBlockFfi.allocationSize(value.`blocks`) +
            FfiConverterOptionalBoolean.allocationSize(value.`checked`) +
            FfiConverterByteArray.allocationSize(value.`blankLinesBefore`)
    )

    override fun read(buf: ByteBuffer) =
        MarkdownListItemFfi(
            FfiConverterSequenceTypeMarkdownBlockFfi.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterByteArray.read(buf),
        )

    override fun write(value: MarkdownListItemFfi, buf: ByteBuffer) {
        FfiConverterSequenceTypeMarkdownBlockFfi.write(value.`blocks`, buf)
        FfiConverterOptionalBoolean.write(value.`checked`, buf)
        FfiConverterByteArray.write(value.`blankLinesBefore`, buf)
    }
}
