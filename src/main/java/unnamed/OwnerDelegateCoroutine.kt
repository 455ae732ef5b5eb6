/*
 * Suspending entry point that passes the delegate to SessionOwner.ensureStarted.
 */
package unnamed

suspend fun ensureOwnerStarted(delegate: SessionOwner) {
    SessionOwner.ensureStarted(delegate)
}
