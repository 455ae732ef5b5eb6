/*
 * Lets callers cancel a transfer and query its cancellation state and byte progress.
 */
package dev.ipf.marmotkit

public interface MediaFileTransferControlFfiInterface {
    
    fun `cancel`()
    
    fun `isCancelled`(): kotlin.Boolean
    
    fun `processedBytes`(): kotlin.ULong
    
    companion object
}
