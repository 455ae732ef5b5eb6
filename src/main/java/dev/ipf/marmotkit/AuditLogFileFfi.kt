/*
 * Describes one account's audit log file, with its byte size and an optional modification time.
 */
package dev.ipf.marmotkit

data class AuditLogFileFfi(
    var `accountRef`: kotlin.String,
    var `path`: kotlin.String,
    var `fileName`: kotlin.String,
    var `sizeBytes`: kotlin.ULong,
    var `modifiedAtMs`: kotlin.ULong?
) {
    
    companion object
}
