/*
 * Holds a list of AttachmentBodyRemovalFfi rows with a non-null nextCursor string and
 * resetRequired and hasMore flags.
 */
package dev.ipf.marmotkit

/** One page of removal rows plus its continuation cursor. */
data class AttachmentBodyRemovalPageFfi(
    var removals: List<AttachmentBodyRemovalFfi>,
    var nextCursor: kotlin.String,
    var resetRequired: kotlin.Boolean,
    var hasMore: kotlin.Boolean,
) {
    companion object
}
