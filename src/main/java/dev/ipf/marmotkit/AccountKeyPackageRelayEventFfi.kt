/*
 * Mutable record of one KeyPackage event observed on relays for an account, listing the reporting
 * relays and a current flag.
 */
package dev.ipf.marmotkit

/**
 * A KeyPackage relay observation for one account.
 */
public data class AccountKeyPackageRelayEventFfi(
    var accountIdHex: String,
    var keyPackageId: String,
    var keyPackageRefHex: String,
    var eventIdHex: String,
    var createdAt: ULong,
    var keyPackageBytes: ULong,
    var sourceRelays: List<String>,
    var isCurrent: Boolean,
) {
    public companion object
}
