/*
 * Record AccountAttachmentQueryFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class AccountAttachmentQueryFfi(
    var groups: List<String>,
    var senders: List<String>,
    var minTimelineAt: ULong?,
    var maxTimelineAt: ULong?,
) {
    companion object
}
