/*
 * Record AccountDevicesBlockerFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class AccountDevicesBlockerFfi(
    var accountIdHex: String,
    var block: AccountDevicesBlockFfi,
) {
    companion object
}
