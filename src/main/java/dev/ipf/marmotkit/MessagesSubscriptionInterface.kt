/*
 * Declares a pull-style message subscription: suspend on next for each new message in turn, or
 * read held messages through snapshot.
 */
package dev.ipf.marmotkit

/**
 * Subscription to app messages.
 *
 * Call [next] to await the next message, then call it again for the next one.
 */
interface MessagesSubscriptionInterface {
    /** Suspends until the next message is available. */
    suspend fun next(): AppMessageRecordFfi

    /** Messages currently held by the subscription. */
    fun snapshot(): List<AppMessageRecordFfi>
    
    companion object
}
