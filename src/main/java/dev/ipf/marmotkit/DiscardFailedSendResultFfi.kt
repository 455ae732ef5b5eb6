/*
 * Bundles a discard outcome with media hash strings and an erasure-pending flag; every field is a
 * mutable var.
 */
package dev.ipf.marmotkit

/**
 * Result of discarding a failed send: the outcome, the SHA-256 hashes of
 * the referenced media ciphertexts, and whether erasure is still pending.
 */
data class DiscardFailedSendResultFfi(
    var `outcome`: DiscardFailedSendOutcomeFfi, 
    var `mediaCiphertextSha256`: List<String>, 
    var `erasurePending`: Boolean
) {
    companion object
}
