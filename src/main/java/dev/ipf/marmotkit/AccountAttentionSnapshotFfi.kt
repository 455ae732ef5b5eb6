/*
 * Record AccountAttentionSnapshotFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class AccountAttentionSnapshotFfi(
    var subscriptionGeneration: String,
    var sequence: ULong,
    var accounts: List<AccountAttentionEntryFfi>,
) {
    companion object
}
