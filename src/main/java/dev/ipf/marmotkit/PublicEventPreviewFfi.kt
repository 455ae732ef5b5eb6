/*
 * Holds a public event preview as a reference, a state, and optional event JSON and fetch time.
 */
package dev.ipf.marmotkit

import unnamed.TimeStamp

/**
 * Callers may omit shareReference because it defaults to null, and all fields are mutable.
 */
public data class PublicEventPreviewFfi(
    var `reference`: kotlin.String,
    var `state`: PublicEventPreviewStateFfi,
    var `eventJson`: kotlin.String?,
    var `fetchedAt`: TimeStamp?,
    var `shareReference`: kotlin.String? = null
) {
    public companion object
}
