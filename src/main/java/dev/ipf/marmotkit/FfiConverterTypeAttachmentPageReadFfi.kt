/*
 * Encodes and decodes the four-case AttachmentPageReadFfi result using a leading 4-byte tag from 1
 * to 4, and only the Page case carries a nested page payload after the tag. read, write and
 * allocationSize must agree on this numbering and layout.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer
import unnamed.AssertionGuard
import unnamed.ErrorReporter

public object FfiConverterTypeAttachmentPageReadFfi : FfiConverterRustBuffer<AttachmentPageReadFfi> {
    override fun read(buf: ByteBuffer): AttachmentPageReadFfi =
        when (buf.getInt()) {
            1 -> AttachmentPageReadFfi.Page(
                FfiConverterTypeAttachmentPageFfi.read(buf),
            )
            2 -> AttachmentPageReadFfi.RestartRequired
            3 -> AttachmentPageReadFfi.CursorMismatch
            4 -> AttachmentPageReadFfi.InvalidLimit
            else -> {
                // An unknown tag is reported through ErrorReporter, and nothing past the tag is
                // consumed.
                ErrorReporter.report("invalid enum value, something is very wrong!!")
            }
        }

    override fun allocationSize(value: AttachmentPageReadFfi): ULong {
        // Every case costs the 4-byte tag, and only Page adds its page's own size; for example, a
        // page needing 20 bytes gives 24.
        return when (value) {
            is AttachmentPageReadFfi.Page -> 4UL + FfiConverterTypeAttachmentPageFfi.allocationSize(value.page)
            is AttachmentPageReadFfi.RestartRequired -> 4UL
            is AttachmentPageReadFfi.CursorMismatch -> 4UL
            is AttachmentPageReadFfi.InvalidLimit -> 4UL
            else -> {
                AssertionGuard.fail()
                0UL
            }
        }
    }

    override fun write(value: AttachmentPageReadFfi, buf: ByteBuffer) {
        when (value) {
            is AttachmentPageReadFfi.Page -> {
                buf.putInt(1)
                FfiConverterTypeAttachmentPageFfi.write(value.page, buf)
                Unit
            }
            is AttachmentPageReadFfi.RestartRequired -> {
                buf.putInt(2)
                Unit
            }
            is AttachmentPageReadFfi.CursorMismatch -> {
                buf.putInt(3)
                Unit
            }
            is AttachmentPageReadFfi.InvalidLimit -> {
                buf.putInt(4)
                Unit
            }
            else -> {
                AssertionGuard.fail()
            }
        }
    }
}
