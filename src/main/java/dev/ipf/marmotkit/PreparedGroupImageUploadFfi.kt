/*
 * Tracks one group image upload's id, state, attempts, optional error kind and group id.
 */
package dev.ipf.marmotkit

data class PreparedGroupImageUploadFfi constructor(
    var uploadId: String,
    var state: PreparedGroupImageUploadStateFfi,
    var attemptCount: UInt,
    var lastErrorKind: String?,
    var groupIdHex: String?
) {
    companion object
}
