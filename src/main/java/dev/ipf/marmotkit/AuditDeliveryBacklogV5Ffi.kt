/*
 * Holds one backlog reading: unsigned counts of undelivered bytes, segments and gaps, plus
 * timestamps, where oldestUndeliveredAtMs may be null.
 */
package dev.ipf.marmotkit

data class AuditDeliveryBacklogV5Ffi (
    var `undeliveredBytes`: kotlin.ULong, 
    var `undeliveredSegments`: kotlin.ULong, 
    var `gaps`: kotlin.ULong, 
    var `oldestUndeliveredAtMs`: kotlin.ULong?, 
    var `observedAtMs`: kotlin.ULong
)  {

    companion object
}
