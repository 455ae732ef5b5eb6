/*
 * Declares cancel, a suspending next that may yield null, and a synchronous snapshot over relay
 * liveness lists.
 */
package dev.ipf.marmotkit

public interface RelayLivenessSubscriptionInterface {
    
    fun cancel()
    
    @Throws(MarmotKitException::class, kotlin.coroutines.cancellation.CancellationException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    suspend fun next(): List<RelayLivenessFfi>?
    
    fun snapshot(): List<RelayLivenessFfi>
    
    companion object
}
