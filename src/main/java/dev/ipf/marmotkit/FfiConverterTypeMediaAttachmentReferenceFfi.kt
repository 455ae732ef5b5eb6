/*
 * Converts a media attachment reference to and from a flat byte buffer, one field at a time
 * through each field's type converter, in a fixed order. The fields are the locators, hashes,
 * nonce, name, media type, encryption version, source epoch and three optional strings. read
 * follows the constructor's parameter order, and write and allocationSize walk the fields in that
 * same order. The fields are positional, and the record as a whole has no length header.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeMediaAttachmentReferenceFfi : FfiConverterRustBuffer<MediaAttachmentReferenceFfi> {
    override fun read(buf: ByteBuffer): MediaAttachmentReferenceFfi {
        // Arguments are positional, and the five strings in a row are told apart only by where
        // they sit. Swapping two of these read calls would quietly put a hash in the wrong field
        // instead of failing.
        return MediaAttachmentReferenceFfi(
            FfiConverterSequenceTypeMediaLocatorFfi.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeEncryptedMediaVersionFfi.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * Adds up every field's encoded size. The total must cover exactly the bytes that write emits
     * for this same value.
     */
    override fun allocationSize(value: MediaAttachmentReferenceFfi) = (
            FfiConverterSequenceTypeMediaLocatorFfi.allocationSize(value.locators) +
            FfiConverterString.allocationSize(value.ciphertextSha256) +
            FfiConverterString.allocationSize(value.plaintextSha256) +
            FfiConverterString.allocationSize(value.nonceHex) +
            FfiConverterString.allocationSize(value.fileName) +
            FfiConverterString.allocationSize(value.mediaType) +
            FfiConverterTypeEncryptedMediaVersionFfi.allocationSize(value.version) +
            FfiConverterULong.allocationSize(value.sourceEpoch) +
            FfiConverterOptionalString.allocationSize(value.sourceEpochIdentity) +
            FfiConverterOptionalString.allocationSize(value.dim) +
            FfiConverterOptionalString.allocationSize(value.thumbhash)
    )

    override fun write(value: MediaAttachmentReferenceFfi, buf: ByteBuffer) {
            FfiConverterSequenceTypeMediaLocatorFfi.write(value.locators, buf)
            FfiConverterString.write(value.ciphertextSha256, buf)
            FfiConverterString.write(value.plaintextSha256, buf)
            FfiConverterString.write(value.nonceHex, buf)
            FfiConverterString.write(value.fileName, buf)
            FfiConverterString.write(value.mediaType, buf)
            FfiConverterTypeEncryptedMediaVersionFfi.write(value.version, buf)
            FfiConverterULong.write(value.sourceEpoch, buf)
            FfiConverterOptionalString.write(value.sourceEpochIdentity, buf)
            FfiConverterOptionalString.write(value.dim, buf)
            FfiConverterOptionalString.write(value.thumbhash, buf)
    }


}
