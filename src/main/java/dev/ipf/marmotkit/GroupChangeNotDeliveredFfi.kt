/*
 * Holds one undelivered group commit as a mutable value; the data class supplies equality, copy
 * and toString.
 */
package dev.ipf.marmotkit

/** A group change that was not delivered to its relays. */
data class GroupChangeNotDeliveredFfi(
    var groupIdHex: String,
    var commitIdHex: String,
    /** Queued intent id, or null when there is none. */
    var queuedIntentIdHex: String?,
    var intentKind: String,
    /** Diagnostic reason. */
    var reason: String,
    var at: ULong,
) {
    companion object
}
