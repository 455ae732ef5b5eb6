/*
 * Hears about Draririo phones nearby that advertise: each one found is asked to connect, with this
 * phone's endpoint name.
 */
package unnamed

import android.util.Log
import com.google.android.gms.nearby.connection.DiscoveredEndpointInfo
import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback

class NearbyDiscoveryCallback : EndpointDiscoveryCallback() {
  override fun onEndpointFound(endpointId: String, info: DiscoveredEndpointInfo) {
    if (info.serviceId != SERVICE_ID || endpointId in NearbySync.peerIds) return
    Log.i("NearbySync", "found a phone nearby: ${info.endpointName}")
    NearbySync.connectionsClient?.requestConnection(NearbySync.localId, endpointId, NearbySync.advertiseCallback)
  }

  override fun onEndpointLost(endpointId: String) {
    Log.i("NearbySync", "a phone nearby went out of reach")
  }
}
