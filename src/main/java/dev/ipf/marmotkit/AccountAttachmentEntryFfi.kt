/*
 * Record AccountAttachmentEntryFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class AccountAttachmentEntryFfi(
    var metadataLimited: Boolean,
    var groupIdHex: String,
    var entry: AttachmentEntryFfi,
) {
    companion object
}
