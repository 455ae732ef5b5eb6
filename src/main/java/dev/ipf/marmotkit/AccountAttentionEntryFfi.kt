/*
 * Record AccountAttentionEntryFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class AccountAttentionEntryFfi(
    var accountIdHex: String,
    var state: AccountAttentionStateFfi,
) {
    companion object
}
