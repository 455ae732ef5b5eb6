/*
 * relayTls builds a TLS context from a PKCS12 key store kept in the test resources, using that
 * store both as the local key and as the only trust anchor. The single test installs this context
 * as the process default, starts a stub relay, a blob host socket and the media server, creates an
 * account, and seeds one event on the relay and one in the mesh store. It then connects a
 * TestPhone, runs the Nearby service, and checks that the bridge uploads the mesh event, stores
 * the relay event and announces it to the phone. Finally it checks that turning off clears the
 * bridge's relay.
 */
package unnamed

import android.app.Application
import expo.modules.marmottest.NearbyService
import java.net.InetAddress
import java.net.ServerSocket
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import stubs.server.NostrRelayServer

/** TLS with the relay's key store (kept among the tests), trusted as the only authority; the start command uses it too. */
fun relayTls(): SSLContext {
  val password = "relaytest".toCharArray()
  val keys = KeyStore.getInstance("PKCS12").apply { load(NearbyBridgeTest::class.java.getResourceAsStream("/relay-keystore.p12"), password) }
  val keyManagers = KeyManagerFactory.getInstance("PKIX").apply { init(keys, password) }.keyManagers
  // Trust managers built from the same store, so only the certificates it holds are trusted.
  val trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keys) }.trustManagers
  return SSLContext.getInstance("TLS").apply { init(keyManagers, trustManagers, null) }
}

@RunWith(RobolectricTestRunner::class)
class NearbyBridgeTest {
  private val app: Application = RuntimeEnvironment.getApplication()

  /**
   * Adds the current time in seconds as created_at. The id from event() depends only on the
   * content, so the timestamp does not change it.
   */
  private fun timedEvent(content: String): String =
      JSONObject(event(content)).put("created_at", System.currentTimeMillis() / 1000).toString()

  @Test
  fun theBridgeUploadsMeshEventsTheRelayLacksAndHandsRelayEventsToTheMesh() = runBlocking<Unit> {
    val tls = relayTls()
    val systemTls = SSLContext.getDefault()
    // Installed as the process default because the runtime is given only the relay URL. The
    // finally block restores the system default, so later tests do not see it.
    SSLContext.setDefault(tls)
    val relay = NostrRelayServer(tls)
    // Bound only to give the runtime a blob URL on a free port; the test never accepts a
    // connection on it.
    val blobHost = ServerSocket(0, 16, InetAddress.getLoopbackAddress())
    try {
      // The media server on a free port, as port 7778 may be taken on this machine.
      startMediaServer(app)
      DraririoRuntime.startRuntime(app, listOf(relay.url()), "http://127.0.0.1:${blobHost.localPort}", "http://127.0.0.1:9/push")
      DraririoRuntime.createAccount("Ana", null, "image/jpeg")
      val onRelay = timedEvent("kept on the relay")
      val onRelayId = JSONObject(onRelay).getString("id")
      relay.events.add(JSONObject(onRelay))
      val inMesh = timedEvent("passed around by the phones nearby")
      // storeEvent returns the id it stored, which is non-null here.
      val inMeshId = MeshAvailability.storeEvent(inMesh, null)!!
      val peer = TestPhone(app)
      peer.advertise()
      callMarmot("startNearby")
      val phone = peer.connected.poll(10, TimeUnit.SECONDS)!!
      // The phone nearby asks for the kinds of messages it wants.
      val wanted = JSONObject().put("kinds", JSONArray(listOf(445))).put("#h", JSONArray(listOf("group1"))).toString()
      // An "int" message carries a list of filter strings in "f". The test waits until
      // takeRecentIds reports this filter.
      peer.send(phone, JSONObject().put("t", "int").put("f", JSONArray(listOf(wanted))))
      waitFor { NearbySync.takeRecentIds().takeIf { wanted in it } }

      // Nearby mode's service runs the bridge.
      val service = Robolectric.buildService(NearbyService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
      waitFor { relay.has(inMeshId).takeIf { it } }
      assertEquals("kept on the relay", JSONObject(waitFor { MeshAvailability.eventJson(onRelayId) }).getString("content"))
      // Skips every other message until a "have" whose first id is the relay event, which shows
      // the bridge passed that event to the mesh. peer.next() fails after 10 seconds of silence,
      // so the loop cannot spin forever.
      while (true) {
        val message = JSONObject(peer.next())
        if (message.getString("t") == "have" && message.getJSONArray("ids").getString(0) == onRelayId) break
      }
      // Turning Nearby mode off ends the service and the bridge with it.
      callMarmot("turnOffNearby")
      service.destroy()
      // The bridge stops asynchronously, so the test polls until its relay is null.
      waitFor { (NearbyBridge.relay == null).takeIf { it } }
    } finally {
      NearbySync.turnOff(app)
      relay.stop()
      blobHost.close()
      SSLContext.setDefault(systemTls)
    }
  }
}
