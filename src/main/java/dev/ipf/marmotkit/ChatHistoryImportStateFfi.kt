/*
 * Models history import state as a closed set: either still receiving, or imported from a source.
 */
package dev.ipf.marmotkit

sealed class ChatHistoryImportStateFfi {
    companion object
    /**
     * Carries only whether receiving is being retried.
     */
    data class Receiving (
        val retrying: kotlin.Boolean
        
    ) : ChatHistoryImportStateFfi() {
        companion object
    }
    
    /**
     * Records the source and an unsigned 64-bit at value.
     */
    data class Imported (
        val from: HistoryImportSourceFfi, 
        val at: kotlin.ULong
    ) : ChatHistoryImportStateFfi() {
        companion object
    }
    
}
