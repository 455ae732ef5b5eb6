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
    /** Suspends until the next update is available; null once the subscription has ended. */
    suspend fun next(): MessageUpdateFfi?

    /** Messages currently held by the subscription. */
    fun snapshot(): List<AppMessageRecordFfi>
    
    companion object
}
