/*
 * Mutable notice record pairing a string id with a cause, where the group id and the parked time
 * are both optional.
 */
package dev.ipf.marmotkit

import unnamed.TimeStamp

/**
 * History or event-delivery notice, optionally tied to a group.
 */
public data class HistoryNoticeFfi(
    var noticeId: String, 
    var cause: `HistoryNoticeCauseFfi`, 
    var groupIdHex: String?, 
    var parkedAtMs: TimeStamp?
) {
    public companion object
}
