/*
 * Serializes the two-variant attachment outcome to and from a byte buffer shared with native code.
 * Each value is a 4-byte discriminator, 1 for Accepted and 2 for Rejected, then the attachment
 * index, then either the reference or the rejection through its own converter. read, write and
 * allocationSize must agree field for field and in the same order. The buffer carries no field
 * tags, so a reader can only find where a field ends by decoding the fields before it.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeMediaAttachmentOutcomeFfi : FfiConverterRustBuffer<MediaAttachmentOutcomeFfi> {
    /**
     * Reads the discriminator first. Any value other than 1 or 2 raises IllegalStateException
     * through error(), after that int has already been consumed.
     */
    override fun read(buf: ByteBuffer): MediaAttachmentOutcomeFfi = when(buf.getInt()) {
            1 -> MediaAttachmentOutcomeFfi.Accepted(
                FfiConverterUInt.read(buf),
                FfiConverterTypeMediaAttachmentReferenceFfi.read(buf),
                )
            2 -> MediaAttachmentOutcomeFfi.Rejected(
                FfiConverterUInt.read(buf),
                FfiConverterTypeMediaAttachmentRejectionFfi.read(buf),
                )
            else -> {
                // Unknown enum discriminator
                error("invalid enum value, something is very wrong!!")
            }
        }

    override fun allocationSize(value: MediaAttachmentOutcomeFfi) = when(value) {
        // Add up the size of the serialized Enum discriminator and
        // the size of all the fields
        is MediaAttachmentOutcomeFfi.Accepted -> {
            // The leading 4UL covers the discriminator that write emits with putInt. Leaving it
            // out would make the size four bytes short of what write produces.
            4UL +
                FfiConverterUInt.allocationSize(value.attachmentIndex) +
                    FfiConverterTypeMediaAttachmentReferenceFfi.allocationSize(value.reference)
        }
        is MediaAttachmentOutcomeFfi.Rejected -> {
            4UL +
                FfiConverterUInt.allocationSize(value.attachmentIndex) +
                    FfiConverterTypeMediaAttachmentRejectionFfi.allocationSize(value.rejection)
        }
    }

    override fun write(value: MediaAttachmentOutcomeFfi, buf: ByteBuffer) {
        when(value) {
            is MediaAttachmentOutcomeFfi.Accepted -> {
                // Enum discriminator
                buf.putInt(1)
                FfiConverterUInt.write(value.attachmentIndex, buf)
                FfiConverterTypeMediaAttachmentReferenceFfi.write(value.reference, buf)
            }
            is MediaAttachmentOutcomeFfi.Rejected -> {
                // Enum discriminator
                buf.putInt(2)
                FfiConverterUInt.write(value.attachmentIndex, buf)
                FfiConverterTypeMediaAttachmentRejectionFfi.write(value.rejection, buf)
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
