/*
 * Pairs one inventory record with the local lifecycle state that applies to it.
 */
package dev.ipf.marmotkit

/**
 * One KeyPackage inventory record plus its local state.
 */
public data class AccountKeyPackageInventoryEntryFfi(
    var record: AccountKeyPackageFfi,
    var localState: AccountKeyPackageLocalStateFfi,
) {
    public companion object
}
