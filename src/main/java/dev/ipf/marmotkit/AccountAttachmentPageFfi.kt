/*
 * Record AccountAttachmentPageFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class AccountAttachmentPageFfi(
    var entries: List<AccountAttachmentEntryFfi>,
    var version: AccountAttachmentVersion,
    var nextCursor: AccountAttachmentCursor?,
    var nextExpiry: ULong?,
) {
    companion object
}
