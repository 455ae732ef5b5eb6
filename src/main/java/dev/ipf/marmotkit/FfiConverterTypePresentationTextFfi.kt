/*
 * Converts the three-variant PresentationTextFfi to bytes and back. Each value is a 4-byte Int tag
 * (1 Literal, 2 UnnamedGroup, 3 UnavailableConversation) followed by that variant's fields.
 * allocationSize, write and read must agree on the tags and the field order, because read uses the
 * tag to decide which fields come next.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorReporter

/**
 * @suppress
 */
public object FfiConverterTypePresentationTextFfi : FfiConverterRustBuffer<PresentationTextFfi> {
    override fun read(buf: ByteBuffer): PresentationTextFfi {
        // Reading the tag moves the buffer forward 4 bytes. Any tag outside 1..3 goes to
        // ErrorReporter.fail instead of building a value.
        return when (buf.getInt()) {
            1 -> PresentationTextFfi.Literal(
                FfiConverterString.read(buf),
            )
            2 -> PresentationTextFfi.UnnamedGroup(
                FfiConverterOptionalULong.read(buf),
            )
            3 -> PresentationTextFfi.UnavailableConversation
            else -> ErrorReporter.fail("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Example: UnavailableConversation needs exactly 4 bytes, just the tag, while Literal and
     * UnnamedGroup each add their single field's encoded size to those 4.
     */
    override fun allocationSize(value: PresentationTextFfi)
            = when (value) {
        is PresentationTextFfi.Literal -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.text)
                )
        }
        is PresentationTextFfi.UnnamedGroup -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterOptionalULong.allocationSize(value.memberCount)
                )
        }
        is PresentationTextFfi.UnavailableConversation -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
    }

    /**
     * The tags written here must match the ones read expects, so renumbering one side alone would
     * decode the wrong variant.
     */
    override fun write(value: PresentationTextFfi, buf: ByteBuffer) {
        when (value) {
            is PresentationTextFfi.Literal -> {
                buf.putInt(1)
                FfiConverterString.write(value.text, buf)
                Unit
            }
            is PresentationTextFfi.UnnamedGroup -> {
                buf.putInt(2)
                FfiConverterOptionalULong.write(value.memberCount, buf)
                Unit
            }
            is PresentationTextFfi.UnavailableConversation -> {
                buf.putInt(3)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
