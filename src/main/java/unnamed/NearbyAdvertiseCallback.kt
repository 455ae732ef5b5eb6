/*
 * Hears about connections with phones nearby: every request is accepted; once connected, the phone
 * is counted and is told which events ("have") and files ("bhave") this phone holds, so it can ask
 * for what it lacks. A lost phone is dropped from the count.
 */
package unnamed

import android.util.Log
import com.google.android.gms.nearby.connection.ConnectionInfo
import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback
import com.google.android.gms.nearby.connection.ConnectionResolution
import org.json.JSONArray
import org.json.JSONObject

class NearbyAdvertiseCallback : ConnectionLifecycleCallback() {
  override fun onConnectionInitiated(endpointId: String, info: ConnectionInfo) {
    NearbySync.connectionsClient?.acceptConnection(endpointId, NearbySync.payloadCallback)
  }

  override fun onConnectionResult(endpointId: String, resolution: ConnectionResolution) {
    if (!resolution.status.isSuccess) {
      Log.i("NearbySync", "could not connect to a phone nearby (${resolution.status.statusCode})")
      return
    }
    NearbySync.peerIds.add(endpointId)
    NearbySync.countListener?.invoke(NearbySync.peerIds.size)
    val ids = MeshAvailability.knownIds()
    if (ids.isNotEmpty()) {
      NearbySync.sendMessage(endpointId, JSONObject().put("t", "have").put("ids", JSONArray(ids)).toString())
    }
    val files = MediaServer.listCachedFiles()
    if (files.isNotEmpty()) {
      NearbySync.sendMessage(endpointId, JSONObject().put("t", "bhave").put("ids", JSONArray(files)).toString())
    }
  }

  override fun onDisconnected(endpointId: String) {
    NearbySync.peerIds.remove(endpointId)
    NearbySync.lastSeenMillis.remove(endpointId)
    NearbySync.countListener?.invoke(NearbySync.peerIds.size)
  }
}
