/*
 * Closed set of send outcomes, so a when over it can be exhaustive without an else branch.
 */
package dev.ipf.marmotkit

sealed class LocalSendStatusFfi {
    companion object

    /**
     * Singleton with no payload, so equality is identity.
     */
    object Rejected : LocalSendStatusFfi()
    
    object RefusedNewMembers : LocalSendStatusFfi()
    
    data class EngineOwned(
        val `messageIdHex`: kotlin.String
    )  : LocalSendStatusFfi() {
        companion object
    }
    data class Queued(
        val `messageIdHex`: kotlin.String
    )  : LocalSendStatusFfi() {
        companion object
    }
    /**
     * Only outcome carrying a SendSummaryFfi rather than a messageIdHex.
     */
    data class Completed(
        val `summary`: SendSummaryFfi
    )  : LocalSendStatusFfi() {
        companion object
    }

    
}
