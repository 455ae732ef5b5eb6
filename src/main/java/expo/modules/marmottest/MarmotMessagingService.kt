/*
 * Receives the push that wakes the app and runs MarmotWakeCoroutine: the runtime is restored and
 * the notifications that arrived are shown. The push's content is not read; it only wakes.
 */
package expo.modules.marmottest

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import unnamed.MarmotWakeCoroutine

class MarmotMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        val startTime = System.currentTimeMillis()
        runBlocking { MarmotWakeCoroutine(this@MarmotMessagingService, startTime)() }
    }
}
