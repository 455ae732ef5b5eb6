/*
 * Helpers that drive a SessionOwnerHolder, either through its dispatcher or by collecting its
 * updates.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// Hands the value to the holder's dispatcher for the given subscriber.
suspend fun runBlockWith(holder: SessionOwnerHolder, block: Subscriber, account: Any?) {
    holder.dispatcher.dispatch(block, account)
}

// Collects the holder's updates on behalf of the subscriber within the given scope.
suspend fun runWithScope(coordinator: SessionOwnerHolder, body: Subscriber, scope: CoroutineScope) {
    // Each call builds a fresh state starting at false and shares it with the collector, so no
    // state carries over between collections.
    val timeoutName = MutableState(false)
    val task = UpdateCollector(timeoutName, scope, coordinator, body)
    coordinator.updates.collect(task)
}
