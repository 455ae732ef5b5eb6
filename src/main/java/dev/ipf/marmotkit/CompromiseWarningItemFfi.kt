/*
 * Carries one compromise warning with its reason, slot, optional key-package reference and time.
 */
package dev.ipf.marmotkit

/**
 * One warning surfaced to the user.
 */
data class CompromiseWarningItemFfi(
    var reason: CompromiseWarningReasonFfi,
    var slotIdHex: String,
    var keyPackageRefHex: String?,
    var occurredAt: ULong
) {
    companion object
}
