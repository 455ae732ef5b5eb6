/*
 * Record AccountSummaryFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class AccountSummaryFfi(
    var label: String,
    var accountIdHex: String,
    var localSigning: Boolean,
    var externalSigning: Boolean,
    var signedOut: Boolean,
    var running: Boolean,
    var unlinked: Boolean,
) {
    companion object
}
