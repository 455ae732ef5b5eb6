/*
 * Encodes MarkdownTableCellFfi by handing its single inlines list to the MarkdownInlineFfi
 * sequence converter, so a cell's bytes and size are exactly those of that list.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeMarkdownTableCellFfi: FfiConverterRustBuffer<MarkdownTableCellFfi> {
    override fun read(buf: ByteBuffer) = MarkdownTableCellFfi(
        inlines = FfiConverterSequenceTypeMarkdownInlineFfi.read(buf),
    )

    override fun allocationSize(value: MarkdownTableCellFfi) = (
            FfiConverterSequenceTypeMarkdownInlineFfi.allocationSize(value.inlines)
    )

    override fun write(value: MarkdownTableCellFfi, buf: ByteBuffer) {
        FfiConverterSequenceTypeMarkdownInlineFfi.write(value.inlines, buf)
    }
}
