/*
 * One stored edit of a message: its hex id, time and text.
 */
package dev.ipf.marmotkit

public data class TimelineEditVersionFfi (
    var `messageIdHex`: kotlin.String,
    var `editedAt`: kotlin.ULong,
    var `plaintext`: kotlin.String
) {
    companion object
}
