/*
 * Holds a systemType string with optional actor and subject strings, all mutable.
 */
package dev.ipf.marmotkit

data class ConversationSystemReferencesFfi (
    var `systemType`: kotlin.String, 
    var `actor`: kotlin.String?, 
    var `subject`: kotlin.String?
) {
    companion object
}
