/*
 * Device and app details for audit logs; each field may be null.
 */
package dev.ipf.marmotkit

data class AuditLogSourceFfi(
    var `hardwareModel`: kotlin.String?,
    var `platform`: kotlin.String?,
    var `appVersion`: kotlin.String?
) {
    
    companion object
}
