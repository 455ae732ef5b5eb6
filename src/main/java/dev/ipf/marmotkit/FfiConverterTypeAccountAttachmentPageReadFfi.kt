/*
 * Encodes a result that is either a Page carrying data or one of four outcomes with no data. Each
 * value is an Int tag from 1 to 5, and only tag 1 is followed by page fields. read, allocationSize
 * and write must agree on the tag numbers, so a new variant needs a matching branch in all three.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAccountAttachmentPageReadFfi : FfiConverterRustBuffer<AccountAttachmentPageReadFfi>{
    override fun read(buf: ByteBuffer): AccountAttachmentPageReadFfi {
        // Tags are 1-based: 1 Page, 2 RestartRequired, 3 CursorMismatch, 4 InvalidQuery, 5
        // InvalidLimit. Any other value, such as 0 or 6, throws IllegalStateException through
        // error().
        return when(buf.getInt()) {
            1 -> AccountAttachmentPageReadFfi.Page(
                FfiConverterTypeAccountAttachmentPageFfi.read(buf),
                )
            2 -> AccountAttachmentPageReadFfi.RestartRequired
            3 -> AccountAttachmentPageReadFfi.CursorMismatch
            4 -> AccountAttachmentPageReadFfi.InvalidQuery
            5 -> AccountAttachmentPageReadFfi.InvalidLimit
            else -> error("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * RestartRequired needs only its 4-byte tag. A Page needs 4 bytes plus the page's own bound,
     * for example 4 + 8 for the version + the sizes of the entries and the optional fields.
     */
    override fun allocationSize(value: AccountAttachmentPageReadFfi) = when(value) {
        is AccountAttachmentPageReadFfi.Page -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypeAccountAttachmentPageFfi.allocationSize(value.page)
        )
        is AccountAttachmentPageReadFfi.RestartRequired -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is AccountAttachmentPageReadFfi.CursorMismatch -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is AccountAttachmentPageReadFfi.InvalidQuery -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is AccountAttachmentPageReadFfi.InvalidLimit -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
    }

    override fun write(value: AccountAttachmentPageReadFfi, buf: ByteBuffer) {
        when(value) {
            is AccountAttachmentPageReadFfi.Page -> {
                // These tag numbers must equal the ones read expects; a mismatch would decode as
                // the wrong variant or throw.
                buf.putInt(1)
                // The page fields follow the tag directly, with no length prefix of their own.
                FfiConverterTypeAccountAttachmentPageFfi.write(value.page, buf)
                Unit
            }
            is AccountAttachmentPageReadFfi.RestartRequired -> {
                buf.putInt(2)
                Unit
            }
            is AccountAttachmentPageReadFfi.CursorMismatch -> {
                buf.putInt(3)
                Unit
            }
            is AccountAttachmentPageReadFfi.InvalidQuery -> {
                buf.putInt(4)
                Unit
            }
            is AccountAttachmentPageReadFfi.InvalidLimit -> {
                buf.putInt(5)
                Unit
            }
        }.let { /* this makes the `when` an expression which ensures it is exhaustive */ }
    }
}
