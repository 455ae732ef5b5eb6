/*
 * Holds where moderation reports go: a recipient public key and relay strings.
 */
package dev.ipf.marmotkit

data class ModerationReportConfigFfi(
    var recipientPubkey: String, 
    var relays: List<String>
) {
    companion object
}
