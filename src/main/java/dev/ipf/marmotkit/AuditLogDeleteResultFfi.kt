/*
 * Carries one flag saying whether audit recording continues after a log delete.
 */
package dev.ipf.marmotkit

data class AuditLogDeleteResultFfi(
    var `stillRecording`: kotlin.Boolean
) {
    
    companion object
}
