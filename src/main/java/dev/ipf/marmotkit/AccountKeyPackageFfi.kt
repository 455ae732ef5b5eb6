/*
 * Mutable value record for one KeyPackage in an account's inventory; the local and relay flags
 * mark where it was seen, possibly both.
 */
package dev.ipf.marmotkit

/**
 * One local or relay-observed KeyPackage inventory record.
 */
public data class AccountKeyPackageFfi(
    var accountRef: String?,
    var accountIdHex: String,
    var keyPackageId: String,
    var keyPackageRefHex: String,
    var eventIdHex: String,
    var publishedAt: ULong,
    var keyPackageBytes: ULong,
    var sourceRelays: List<String>,
    var local: Boolean,
    var relay: Boolean,
) {
    public companion object
}
