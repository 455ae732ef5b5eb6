/*
 * Holds the single switch that turns audit logging on or off.
 */
package dev.ipf.marmotkit

data class AuditLogSettingsFfi(
    var `enabled`: kotlin.Boolean
) {
    
    companion object
}
