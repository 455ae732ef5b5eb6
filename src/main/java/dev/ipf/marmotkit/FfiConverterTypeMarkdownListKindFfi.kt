/*
 * Encodes the MarkdownListKindFfi sealed type as a 4-byte tag, 1 for Bullet and 2 for Ordered,
 * followed by that variant's fields. allocationSize, read and write must agree on both the tags
 * and the field order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeMarkdownListKindFfi : FfiConverterRustBuffer<MarkdownListKindFfi> {
    /**
     * Every variant pays 4 bytes for the tag. Bullet adds its marker string, and Ordered adds
     * start followed by the delimiter string.
     */
    override fun allocationSize(value: MarkdownListKindFfi): ULong =
        when (value) {
            is MarkdownListKindFfi.Bullet ->
                4UL + FfiConverterString.allocationSize(value.`marker`)

            is MarkdownListKindFfi.Ordered ->
                4UL + (FfiConverterUInt.allocationSize(value.`start`) + FfiConverterString.allocationSize(value.`delimiter`))

        }

    /**
     * Ordered reads start before delimiter, matching write. Any tag other than 1 or 2 throws
     * RuntimeException after the tag has been consumed.
     */
    override fun read(buf: ByteBuffer): MarkdownListKindFfi =
        when (buf.getInt()) {
            1 ->
                MarkdownListKindFfi.Bullet(
                    FfiConverterString.read(buf),
                )

            2 ->
                MarkdownListKindFfi.Ordered(
                    FfiConverterUInt.read(buf),
                    FfiConverterString.read(buf),
                )

            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    override fun write(value: MarkdownListKindFfi, buf: ByteBuffer) {
        when (value) {
            is MarkdownListKindFfi.Bullet -> {
                buf.putInt(1)
                FfiConverterString.write(value.`marker`, buf)
            }
            is MarkdownListKindFfi.Ordered -> {
                buf.putInt(2)
                FfiConverterUInt.write(value.`start`, buf)
                FfiConverterString.write(value.`delimiter`, buf)
            }
        }
    }
}
