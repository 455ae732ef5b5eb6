/*
 * Holds what is needed to fetch and decrypt one attachment: candidate locators, two hex SHA-256
 * digests, the nonce, the format version and the source epoch. Every field is var, and data-class
 * equality compares all of them, including the locator list by content.
 */
package dev.ipf.marmotkit

/**
 * An encrypted attachment reference, ready for download and decryption
 * through the media module.
 *
 * Clients must verify downloaded ciphertext against [ciphertextSha256],
 * decrypt it, and verify [plaintextSha256] before trusting the plaintext.
 * Locators are untrusted delivery candidates.
 */
data class MediaAttachmentReferenceFfi (
    /** Locations that may serve the encrypted ciphertext. */
    var `locators`: kotlin.collections.List<MediaLocatorFfi>, 
    /** The hex-encoded SHA-256 digest of the encrypted ciphertext. */
    var `ciphertextSha256`: kotlin.String, 
    /** The hex-encoded SHA-256 digest of the decrypted attachment. */
    var `plaintextSha256`: kotlin.String, 
    /** The hex-encoded encryption nonce. */
    var `nonceHex`: kotlin.String, 
    var `fileName`: kotlin.String, 
    var `mediaType`: kotlin.String, 
    var `version`: EncryptedMediaVersionFfi, 
    /** The epoch from which the exporter secret is derived. */
    var `sourceEpoch`: kotlin.ULong, 
    /** The hex-encoded epoch commitment of the source of this reference, if any. */
    var `sourceEpochIdentity`: kotlin.String? = null, 
    var `dim`: kotlin.String?, 
    var `thumbhash`: kotlin.String?, 
) {
    

    /**
     * Only sourceEpochIdentity defaults to null, so callers must still pass dim and thumbhash
     * explicitly, even when they are null.
     */
    companion object
}
