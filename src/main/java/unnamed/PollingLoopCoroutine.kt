/*
 * Suspending timing and connection helpers: fixed waits, a count check, the bridge's connection
 * loop and polling for a local address.
 */
package unnamed

import kotlinx.coroutines.delay

// Waits three seconds.
suspend fun waitThreeSeconds() {
    delay(3000)
}

// True when the count is positive.
fun isPositive(count: Int): Boolean {
    return count > 0
}

// Runs the bridge's connection loop.
suspend fun runConnectionLoop() {
    NearbyBridge.connectionLoop()
}

// Polls every 300 ms until a local IP address is available.
suspend fun waitForLocalIp() {
    // There is no timeout; the loop ends only when an address appears or the coroutine is
    // cancelled.
    while (WifiDirectHelper.p2pAddress == null) {
        delay(300)
    }
}
