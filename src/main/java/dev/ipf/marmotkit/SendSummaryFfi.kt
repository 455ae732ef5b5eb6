/*
 * Bundles the result of publishing one batch of retained messages: how many reached an accepting
 * relay, their IDs, an acceptance status and a maintenance status. Any maintenance value other
 * than READY calls for retrying the maintenance step on the same local state.
 */
package dev.ipf.marmotkit

/**
 * Per-batch outcome of retained application-message publication.
 */
data class SendSummaryFfi(
    /**
     * Number of messages whose retained publication reached an accepting relay.
     */
    var `published`: kotlin.UInt, 
    /**
     * Classified retained-message IDs, with no event body or plaintext.
     */
    var `messageIds`: List<kotlin.String>, 
    /**
     * Protective publication-acceptance disposition.
     */
    var `acceptDisposition`: SendAcceptDispositionFfi, 
    /**
     * Enclosing-epoch retention plus any self-only post-join maintenance.
     * `READY` means both steps completed. Otherwise retry the returned maintenance
     * obligation on this exact local state.
     */
    var `maintenanceDisposition`: SendMaintenanceDispositionFfi, 
) {
    
    companion object
}
