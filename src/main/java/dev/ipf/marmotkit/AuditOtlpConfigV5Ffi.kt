/*
 * Mutable data holder for audit export settings, where the three strings may be null and any field
 * can be reassigned.
 */
package dev.ipf.marmotkit

data class AuditOtlpConfigV5Ffi (
    var `enabled`: kotlin.Boolean, 
    var `destination`: kotlin.String?, 
    var `endpoint`: kotlin.String?, 
    var `authorizationBearerToken`: kotlin.String?, 
    var `allowLoopbackDev`: kotlin.Boolean
) {
    companion object
}
