/*
 * Encodes a MarkdownNostrEntityFfi as its hrp, through the hrp converter, followed by the bech32
 * string. No tag is written because there is only one shape. allocationSize, read and write all
 * keep this hrp-then-bech32 order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeMarkdownNostrEntityFfi : FfiConverterRustBuffer<MarkdownNostrEntityFfi> {
    override fun allocationSize(value: MarkdownNostrEntityFfi) = (
            FfiConverterTypeMarkdownNostrHrpFfi.allocationSize(value.`hrp`) +
            FfiConverterString.allocationSize(value.`bech32`)
    )

    override fun read(buf: ByteBuffer) =
        MarkdownNostrEntityFfi(
            FfiConverterTypeMarkdownNostrHrpFfi.read(buf),
            FfiConverterString.read(buf),
        )

    override fun write(value: MarkdownNostrEntityFfi, buf: ByteBuffer) {
        FfiConverterTypeMarkdownNostrHrpFfi.write(value.`hrp`, buf)
        FfiConverterString.write(value.`bech32`, buf)
    }
}
