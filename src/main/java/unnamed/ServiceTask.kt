/*
 * Startup work of the app's services, picked by kind. Kind 19, run by the Nearby-mode service once
 * it is in the foreground, puts Nearby mode back on when it was on; kind 20 runs the bridge's
 * connection loop between the phones nearby and the relay until the service ends.
 */
package unnamed

import android.app.Service
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ServiceTask(val service: Service, val completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    when (kind) {
      19 -> NearbySync.resumeIfEnabled(service)
      20 -> runConnectionLoop()
      else -> throw IllegalStateException("No service task of kind $kind")
    }
  }
}
