/*
 * Closed set of timeline message changes, so an exhaustive when must handle Upsert and Remove.
 */
package dev.ipf.marmotkit

sealed class TimelineMessageChangeFfi {
    
    data class Upsert(
        val `trigger`: TimelineUpdateTriggerFfi, 
        val `message`: TimelineMessageRecordFfi) : TimelineMessageChangeFfi() {
        companion object
    }
    /**
     * Carries only the hex id and reason, not a full record.
     */
    data class Remove(
        val `messageIdHex`: kotlin.String, 
        val `reason`: TimelineRemoveReasonFfi) : TimelineMessageChangeFfi() {
        companion object
    }
    
    companion object
}
