/*
 * Audit log retention limits, by age in days and by bytes per account.
 */
package dev.ipf.marmotkit

data class AuditLogRetentionFfi(
    var `maxAgeDays`: kotlin.UInt,
    var `maxBytesPerAccount`: kotlin.ULong
) {
    
    companion object
}
