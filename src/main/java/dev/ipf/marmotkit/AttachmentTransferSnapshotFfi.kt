/*
 * Wraps a list of per-attachment transfer statuses so they travel as one value.
 */
package dev.ipf.marmotkit

public data class AttachmentTransferSnapshotFfi(
    public var items: List<AttachmentTransferStatusFfi>
) {
    public companion object
}
