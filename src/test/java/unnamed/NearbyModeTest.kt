/*
 * Plays nearby phones against the app's Nearby mode under Robolectric and provides helpers the
 * other tests share. TestPhone advertises, accepts each connection and queues what it receives for
 * polling; event builds a kind-445 event whose id is the SHA-256 of its content; startMediaServer
 * gives the media server a cache and a loopback socket. The first test walks one phone through the
 * event and file exchange and turning off. The second checks that interests and file needs are
 * forwarded once and that a file whose bytes do not match its hash is dropped.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.google.android.gms.nearby.Nearby
import com.google.android.gms.nearby.connection.AdvertisingOptions
import com.google.android.gms.nearby.connection.ConnectionInfo
import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback
import com.google.android.gms.nearby.connection.ConnectionResolution
import com.google.android.gms.nearby.connection.ConnectionsClient
import com.google.android.gms.nearby.connection.Payload
import com.google.android.gms.nearby.connection.PayloadCallback
import com.google.android.gms.nearby.connection.PayloadTransferUpdate
import expo.modules.marmottest.NearbyService
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.security.MessageDigest
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A phone nearby, played by the test: it advertises, accepts and records what it is sent. */
class TestPhone(context: Context) {
  val client: ConnectionsClient = Nearby.getConnectionsClient(context)
  val received = LinkedBlockingQueue<String>()
  val connected = LinkedBlockingQueue<String>()
  val disconnected = LinkedBlockingQueue<String>()
  private val payloads = object : PayloadCallback() {
    override fun onPayloadReceived(endpointId: String, payload: Payload) {
      // A bytes payload is decoded as UTF-8. A stream payload is read whole and decoded as
      // ISO-8859-1, one char per byte, so binary file messages can be compared against a string
      // built the same way.
      received.add(payload.asBytes()?.decodeToString()
          ?: payload.asStream()!!.asInputStream().readBytes().toString(Charsets.ISO_8859_1))
    }

    override fun onPayloadTransferUpdate(endpointId: String, update: PayloadTransferUpdate) {}
  }

  fun advertise(name: String = "testphone") {
    // Advertises with the app's service id and strategy, and accepts every initiated connection
    // without any check.
    client.startAdvertising(name, SERVICE_ID, object : ConnectionLifecycleCallback() {
      override fun onConnectionInitiated(endpointId: String, info: ConnectionInfo) {
        client.acceptConnection(endpointId, payloads)
      }

      override fun onConnectionResult(endpointId: String, resolution: ConnectionResolution) {
        // Recorded on every result, success or failure, because the resolution is not inspected.
        connected.add(endpointId)
      }

      override fun onDisconnected(endpointId: String) {
        disconnected.add(endpointId)
      }
    }, AdvertisingOptions.Builder().setStrategy(NEARBY_STRATEGY).build())
  }

  fun send(to: String, message: JSONObject) {
    client.sendPayload(to, Payload.fromBytes(message.toString().toByteArray()))
  }

  /**
   * Holds the "int" messages that next() set aside, in arrival order.
   */
  val interests = LinkedBlockingQueue<String>()

  /** The next message, "int" (interests, sent whenever they change) put aside. */
  fun next(): String {
    // Each poll waits up to 10 seconds. A message that does not start with a brace, such as a "B"
    // file payload, is returned as it is.
    while (true) {
      val message = received.poll(10, TimeUnit.SECONDS) ?: throw AssertionError("nothing arrived")
      if (message.startsWith("{") && JSONObject(message).getString("t") == "int") interests.add(message) else return message
    }
  }
}

fun event(content: String): String {
  // Lowercase hex of the SHA-256 of the content's UTF-8 bytes, so equal contents always give equal
  // ids.
  val id = MessageDigest.getInstance("SHA-256").digest(content.toByteArray()).joinToString("") { "%02x".format(it) }
  return JSONObject().put("id", id).put("kind", 445).put("content", content)
      .put("tags", JSONArray().put(JSONArray(listOf("h", "group1")))).toString()
}

/**
 * The same hex encoding as event ids; this is the name a file is stored and requested under.
 */
fun sha256(data: ByteArray): String = MessageDigest.getInstance("SHA-256").digest(data).joinToString("") { "%02x".format(it) }

/** Sets up what the runtime's start sets up for Nearby mode: the media server's shared instance, cache and socket. */
fun startMediaServer(app: Application) {
  AppStartup.prepare(app)
  // mkdirs makes sure the cache exists before the first store.
  MediaServer.cacheDir = File(app.noBackupFilesDir, "nearby-media").apply { mkdirs() }
  // Every call binds a new socket on a free port, and the caller must close it; NearbyModeTest
  // does so in tearDown.
  MediaServer.serverSocket = ServerSocket(0, 16, InetAddress.getLoopbackAddress())
}

@RunWith(RobolectricTestRunner::class)
class NearbyModeTest {
  private val app: Application = RuntimeEnvironment.getApplication()

  @Before
  fun setUp() {
    startMediaServer(app)
  }

  @After
  fun tearDown() {
    // Each test leaves Nearby mode off and the socket closed and cleared, so the next setUp can
    // bind a new one.
    runBlocking { NearbySync.turnOff(app) }
    MediaServer.serverSocket?.close()
    MediaServer.serverSocket = null
  }

  @Test
  fun nearbyModeSyncsEventsAndFilesWithAPhoneNearbyAndTurnsOff() {
    val mine = event("from this phone")
    val myId = MeshAvailability.storeEvent(mine, null)!!
    val myFile = "a photo kept on this phone".toByteArray()
    // The name given is the SHA-256 of the bytes; a mismatched name is refused in the second test.
    assertTrue(MediaServer.instance.storeFile(sha256(myFile), myFile, null))
    val peer = TestPhone(app)
    peer.advertise()

    callMarmot("startNearby")

    // The service is started, posts its notification and runs its task.
    val started = shadowOf(app).nextStartedService
    assertEquals(NearbyService::class.java.name, started.component!!.className)
    val service = Robolectric.buildService(NearbyService::class.java, started).create().startCommand(0, 1).get()
    // The service is expected to go to the foreground with notification id 4452 and the title
    // below.
    assertEquals(4452, shadowOf(service).lastForegroundNotificationId)
    assertEquals("Nearby mode is on", shadowOf(shadowOf(service).lastForegroundNotification).contentTitle)
    assertTrue(app.getSharedPreferences("draririo_nearby", Context.MODE_PRIVATE).getBoolean("on", false))

    // On connecting, this phone tells which events and files it holds.
    val phone = peer.connected.poll(10, TimeUnit.SECONDS)!!
    // (The mesh store is the process's: events other tests stored are held too.)
    assertTrue(myId in MeshAvailability.knownIds())
    // The id list must equal knownIds() in order, and that list includes events other tests stored
    // in this process.
    assertEquals(JSONArray(MeshAvailability.knownIds()).toString(), JSONObject(peer.next()).also { assertEquals("have", it.getString("t")) }.getJSONArray("ids").toString())
    assertEquals(sha256(myFile), JSONObject(peer.next()).also { assertEquals("bhave", it.getString("t")) }.getJSONArray("ids").getString(0))

    // Events and the file go to the phone nearby when it asks for them.
    peer.send(phone, JSONObject().put("t", "want").put("ids", JSONArray(listOf(myId))))
    assertEquals(mine, JSONObject(peer.next()).getString("e"))
    peer.send(phone, JSONObject().put("t", "bwant").put("ids", JSONArray(listOf(sha256(myFile)))))
    // A file goes out as "B", then the 64-character hash, then the raw bytes. ISO-8859-1 on both
    // sides keeps one char per byte.
    assertEquals("B" + sha256(myFile) + String(myFile, Charsets.ISO_8859_1), peer.next())

    // Events and a file of the phone nearby come to this phone.
    val theirs = event("from the phone nearby")
    val theirId = JSONObject(theirs).getString("id")
    peer.send(phone, JSONObject().put("t", "have").put("ids", JSONArray(listOf(myId, theirId))))
    // Of the two ids offered, only theirId is asked for, because myId is already held.
    assertEquals(JSONArray(listOf(theirId)).toString(), JSONObject(peer.next()).also { assertEquals("want", it.getString("t")) }.getJSONArray("ids").toString())
    peer.send(phone, JSONObject().put("t", "ev").put("e", theirs))
    val theirFile = "a voice note from the phone nearby".toByteArray()
    peer.send(phone, JSONObject().put("t", "bhave").put("ids", JSONArray(listOf(sha256(myFile), sha256(theirFile)))))
    assertEquals(sha256(theirFile), JSONObject(peer.next()).also { assertEquals("bwant", it.getString("t")) }.getJSONArray("ids").getString(0))
    // Sent as a stream payload in the same B-hash-bytes layout. It is stored asynchronously, hence
    // waitFor.
    peer.client.sendPayload(phone, Payload.fromStream(("B" + sha256(theirFile)).toByteArray().plus(theirFile).inputStream()))
    val stored = waitFor { MediaServer.getCachedFile(sha256(theirFile)) }
    assertArrayEquals(theirFile, stored.readBytes())
    assertEquals(theirs, MeshAvailability.eventJson(theirId))

    callMarmot("turnOffNearby")

    // Turning off is expected to drop the client, clear the saved flag, disconnect the phone and
    // stop the service.
    assertNull(NearbySync.connectionsClient)
    assertFalse(app.getSharedPreferences("draririo_nearby", Context.MODE_PRIVATE).getBoolean("on", true))
    assertEquals(phone, peer.disconnected.poll(10, TimeUnit.SECONDS))
    assertEquals(NearbyService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
  }

  @Test
  fun interestsAndFileRequestsSpreadToTheOtherPhonesOnceAndBadFilesAreRefused() {
    // Two phones advertise, and startNearby is expected to connect to both of them.
    val first = TestPhone(app).apply { advertise() }
    val second = TestPhone(app).apply { advertise() }
    runBlocking { NearbySync.startNearby(app) }
    val toFirst = first.connected.poll(10, TimeUnit.SECONDS)!!
    val toSecond = second.connected.poll(10, TimeUnit.SECONDS)!!
    // What this phone tells on connecting (events and files it holds) is not looked at here.
    Thread.sleep(500)
    first.received.clear()
    second.received.clear()

    // An interest goes on to the other phone, not back, and only once in ten minutes.
    val interest = JSONObject().put("kinds", JSONArray(listOf(445))).toString()
    // The same interest twice: only one copy may reach the second phone.
    first.send(toFirst, JSONObject().put("t", "int").put("f", JSONArray(listOf(interest))))
    first.send(toFirst, JSONObject().put("t", "int").put("f", JSONArray(listOf(interest))))
    // A file this phone lacks is asked of the other phone, once a minute.
    val missing = sha256("a file nobody here has".toByteArray())
    // Two identical needs: only one may be forwarded.
    first.send(toFirst, JSONObject().put("t", "bneed").put("sha", missing))
    first.send(toFirst, JSONObject().put("t", "bneed").put("sha", missing))
    // A file whose bytes do not match its name is not kept.
    val forged = sha256("what it claims".toByteArray())
    // The payload claims the hash of one text but carries other bytes.
    first.client.sendPayload(toFirst, Payload.fromStream(("B" + forged + "something else").toByteArray().inputStream()))
    second.send(toSecond, JSONObject().put("t", "ping"))

    val forwarded = JSONObject(second.received.poll(10, TimeUnit.SECONDS)!!)
    assertEquals("int", forwarded.getString("t"))
    assertEquals(interest, forwarded.getJSONArray("f").getString(0))
    assertEquals(JSONObject().put("t", "bneed").put("sha", missing).toString(), second.received.poll(10, TimeUnit.SECONDS))
    // After a pause nothing more may arrive: no duplicate reaches the second phone and nothing is
    // echoed back to the first.
    Thread.sleep(500)
    assertNull(second.received.poll())
    assertNull(first.received.poll())
    // The forged bytes are not stored under the hash they claim.
    assertNull(MediaServer.getCachedFile(forged))
  }
}

/**
 * Calls read every 20 ms until it returns non-null and returns that value, and fails after 10
 * seconds. Boolean conditions use takeIf { it }, so false counts as not yet true.
 */
fun <T> waitFor(read: () -> T?): T {
  val deadline = System.currentTimeMillis() + 10_000
  while (System.currentTimeMillis() < deadline) {
    read()?.let { return it }
    Thread.sleep(20)
  }
  throw AssertionError("not in time")
}
