/*
 * Background work of the Nearby bridge, by kind. Kind 3, started when the relay connection opens,
 * passes the files the phones nearby shared (the media cache) up to the blob server, which skips
 * any it already has. The captured value is not read by kind 3.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BridgeTask(val value: Int, val completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    when (kind) {
      3 -> for (name in MediaServer.listCachedFiles()) NearbyBridge.uploadFile(name as String)
      else -> throw IllegalStateException("No bridge task of kind $kind")
    }
  }
}
