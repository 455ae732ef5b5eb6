/*
 * Contract for awaiting events one at a time from a subscription.
 */
package dev.ipf.marmotkit

public interface EventsSubscriptionInterface {
    
    /**
     * Wait for and return the next event.
     */
    suspend fun next(): MarmotEventFfi?
    
    companion object
}
