/*
 * Places a message in a thread through its root and parent message ids.
 */
package dev.ipf.marmotkit

public data class TimelineThreadRefFfi (
    var `rootMessageIdHex`: kotlin.String, 
    var `parentMessageIdHex`: kotlin.String
) {
    companion object
}
