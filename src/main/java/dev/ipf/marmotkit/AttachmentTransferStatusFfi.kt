/*
 * Describes one attachment transfer: its state, attempt count and bytes received, with a nullable
 * reference, total size and retry time.
 */
package dev.ipf.marmotkit

public data class AttachmentTransferStatusFfi(
    public var reference: String?,
    public var state: AttachmentTransferStateFfi,
    public var attempt: ULong,
    public var received: ULong,
    public var total: ULong?,
    public var retryAt: ULong?
) {
    public companion object
}
