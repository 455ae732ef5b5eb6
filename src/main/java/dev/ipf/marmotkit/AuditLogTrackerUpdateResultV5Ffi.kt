/*
 * Plain data holder pairing an enabled flag with an optional, nullable tracker result.
 */
package dev.ipf.marmotkit

data class AuditLogTrackerUpdateResultV5Ffi (
    var `enabled`: kotlin.Boolean,
    var `v5`: AuditOtlpTrackerResultV5Ffi?
) {
    companion object
}
