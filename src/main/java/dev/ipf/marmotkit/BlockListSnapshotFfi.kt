/*
 * Record BlockListSnapshotFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class BlockListSnapshotFfi(
    var revision: ULong,
    var users: List<BlockedUserFfi>,
) {
    companion object
}
