/*
 * Record AccountDevicesReadinessFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class AccountDevicesReadinessFfi(
    var activation: AccountDevicesActivationFfi,
    var ownAccount: AccountDevicesBlockFfi?,
    var blockingAccounts: List<AccountDevicesBlockerFfi>,
) {
    companion object
}
