/*
 * Runs a Nearby Connections mesh that swaps event IDs, events and media files with phones nearby.
 * startNearby takes the client, hooks MeshAvailability and MediaServer changes to announceIds and
 * announceNeededFile, and starts advertising, discovery and a watcher. Incoming JSON goes through
 * handleMessage: "have"/"want"/"ev" sync events, "int" floods ID lists, and
 * "bhave"/"bwant"/"bneed" move files. Every send passes through sendPayload, which records payload
 * and start times that watchStuckSends uses to drop stuck phones. The mutex keeps start, stop and
 * restart from overlapping.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.util.Log
import com.google.android.gms.nearby.Nearby
import com.google.android.gms.nearby.connection.AdvertisingOptions
import com.google.android.gms.nearby.connection.ConnectionsClient
import com.google.android.gms.nearby.connection.DiscoveryOptions
import com.google.android.gms.nearby.connection.Payload
import com.google.android.gms.tasks.Task
import expo.modules.marmottest.NearbyService
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.SequenceInputStream
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object NearbySync {
  /**
   * Eight characters of a random UUID, made once per process and advertised as this phone's
   * endpoint name.
   */
  val localId: String = UUID.randomUUID().toString().take(8)
  /**
   * Concurrent set, since connection callbacks and IO coroutines change it at once; its size is
   * what countListener reports.
   */
  val peerIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

  /**
   * kotlinx Mutex is not reentrant, so code holding it must never call startNearby, which takes it
   * too.
   */
  val mutex: Mutex = Mutex()

  // Payload ID -> the phone nearby it is being sent to.
  val peerByEndpoint: ConcurrentHashMap<Long, String> = ConcurrentHashMap()
  // When sending to a phone nearby began with nothing else pending; used to spot stuck sends.
  val lastSeenMillis: ConcurrentHashMap<String, Long> = ConcurrentHashMap()

  // IDs passed on lately and when, so the same one isn't passed on again right away.
  val recentIds: ConcurrentHashMap<String, Long> = ConcurrentHashMap()

  // The last ID list sent to the phones nearby, and when, so it is sent again only when it
  // changes or has grown old.
  @Volatile var lastSentIds: Set<String> = emptySet()

  /**
   * Pairs with lastSentIds; zero means nothing was sent yet, so the first non-empty list always
   * goes out.
   */
  @Volatile var lastSendMillis: Long = 0

  // When each file was last asked for.
  val lastNeedMillis: ConcurrentHashMap<String, Long> = ConcurrentHashMap()

  /**
   * Null means Nearby mode is off: startNearby sets it, stopNearby clears it, and sends made while
   * it is null go nowhere.
   */
  @Volatile var connectionsClient: ConnectionsClient? = null

  /**
   * Holds the watchStuckSends loop; discoveryJob holds the first announceIds run, both started by
   * startNearby.
   */
  var advertiseJob: Job? = null
  var discoveryJob: Job? = null

  /**
   * Called with the phone count after stuck phones are dropped, and with 0 from stopNearby.
   */
  @Volatile var countListener: ((Int) -> Unit)? = null

  var stateReceiver: StateReceiver? = null

  /**
   * SupervisorJob keeps one failing coroutine, such as a cloud fetch, from cancelling the watcher
   * or the others.
   */
  val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

  // Every 10 seconds, a phone nearby whose sends have been pending for over 30 seconds is
  // dropped and the search starts again.
  suspend fun watchStuckSends(context: Context) {
    // Runs until its job is cancelled, as delay then throws CancellationException.
    while (true) {
      delay(10_000L)
      val now = System.currentTimeMillis()
      val stuck = peerByEndpoint.values.toSet()
          .filter { now - (lastSeenMillis[it] ?: now) > 30_000L }
      if (stuck.isNotEmpty()) {
        for (peer in stuck) {
          Log.w("NearbySync", "sending to a phone nearby is stuck, connecting again")
          // Cancels every pending payload for this phone so none stays mapped to it.
          peerByEndpoint.entries.filter { it.value == peer }
              .forEach { entry ->
                connectionsClient?.cancelPayload(entry.key)
                peerByEndpoint.remove(entry.key)
              }
          lastSeenMillis.remove(peer)
          connectionsClient?.disconnectFromEndpoint(peer)
          peerIds.remove(peer)
        }
        countListener?.invoke(peerIds.size)
        // Waits here for onRadioOn's two-second pause and restart before the next check.
        onRadioOn(context)
      }
    }
  }

  /**
   * Discovery uses the same NEARBY_STRATEGY; disruptive upgrades of the connection medium are
   * turned off.
   */
  fun buildOptions(): AdvertisingOptions =
      AdvertisingOptions.Builder().setStrategy(NEARBY_STRATEGY).setDisruptiveUpgrade(false).build()

  /**
   * Clears the saved flag under the lock so resumeIfEnabled won't bring the mode back, then stops
   * the client and the service.
   */
  suspend fun turnOff(x: Context) {
    mutex.withLock {
      x.getSharedPreferences("draririo_nearby",Context.MODE_PRIVATE).edit()
        .putBoolean("on",false).apply()
      stopNearby()
      x.applicationContext.stopService(Intent(x.applicationContext, NearbyService::class.java))
    }
  }

  /**
   * Does nothing unless the saved flag is on and a relay exists; start failures are only logged.
   */
  suspend fun resumeIfEnabled(x: Context) {
    if (!x.getSharedPreferences("draririo_nearby",Context.MODE_PRIVATE).getBoolean("on", false)) {
      return
    }
    if (MeshAvailability.relay == null) {
      return
    }
    // Registered before the start attempt, so radio changes can still trigger onRadioOn if
    // startNearby fails.
    registerStateReceiver(x.applicationContext)
    try {
      startNearby(x)
    } catch (e: Exception) {
      Log.w("NearbySync","could not turn Nearby mode back on",e)
    }
  }

  val advertiseCallback = NearbyAdvertiseCallback()

  // Starts advertising and discovery again on a running client; with no client, Nearby mode
  // is started from the beginning.
  suspend fun onRadioOn(context: Context) {
    // Waits two seconds before touching the client.
    delay(2000L)
    val restarted = mutex.withLock {
      // Returning false leaves the lock before startNearby is called below; calling it inside
      // would deadlock.
      val client = connectionsClient ?: return@withLock false
      client.stopAdvertising()
      client.stopDiscovery()
      try {
        client.startAdvertising(localId, SERVICE_ID, advertiseCallback, buildOptions()).awaitTask()
        client.startDiscovery(SERVICE_ID, discoveryCallback,
            DiscoveryOptions.Builder().setStrategy(NEARBY_STRATEGY).build()).awaitTask()
        Log.i("NearbySync","radio back on, looking for Draririo phones nearby again")
      } catch (e: Exception) {
        Log.w("NearbySync","could not look for phones again after the radio came back",e)
      }
      // True even when the restart failed, so a failed restart never leads to a full start.
      true
    }
    if (restarted) {
      return
    }
    try {
      startNearby(context)
    } catch (e: Exception) {
      Log.w("NearbySync","could not turn Nearby mode on after the radio came back",e)
    }
  }

  val discoveryCallback = NearbyDiscoveryCallback()

  val payloadCallback = NearbyPayloadCallback()

  /**
   * Suspends until the Play services Task finishes, rethrowing its failure; cancelling the
   * coroutine does not cancel the Task.
   */
  suspend fun Task<Void>.awaitTask() {
    suspendCancellableCoroutine<Unit> { cont ->
      addOnSuccessListener { cont.resume(Unit) }
      addOnFailureListener { cont.resumeWithException(it) }
    }
  }

  // Handles one JSON message from a phone nearby.
  fun handleMessage(toEndpoint: String, message: String) {
    try {
      val json = JSONObject(message)
      when (json.getString("t")) {
        // "have": the IDs the phone nearby has
        "have" -> {
          // They list a, b, c and this phone knows b: the reply is "want" with a and c.
          val array = json.getJSONArray("ids")
          val theirIds= (0 until array.length()).map { array.getString(it) }
          val weHaveIds = MeshAvailability.knownIds().toHashSet()
          val unknownIds = theirIds.filter { it !in weHaveIds }
          Log.i("NearbySync", "phone nearby has ${theirIds.size} items, ${unknownIds.size} new to this phone")
          if (unknownIds.isNotEmpty()) {
            val toSend = JSONObject().put("t", "want").put("ids", JSONArray(unknownIds)).toString()
            sendMessage(toEndpoint, toSend)
          }
        }
        "int" -> {
          val now = System.currentTimeMillis()
          val arr = json.getJSONArray("f")
          // Takes at most 200 entries of at most 20000 characters each; put refreshes the time
          // even when an ID is dropped, so one seen at 0 and again at 300000 ms is dropped and
          // stays blocked until 900000 ms.
          val ids = (0 until min(arr.length(), 200)).map { arr.getString(it) }
              .filter { it.length <= 20000 }
              .filter {
                val previous = recentIds.put(it, now)
                previous == null || (now - previous) > 600_000L
              }
          // Each new one is sent to every phone nearby but the one who sent it.
          if (ids.isNotEmpty()) {
            // Never sent back to the phone it came from, which stops a list bouncing between two
            // phones.
            peerIds.filter { it != toEndpoint }
                .forEach { sendMessage(it, buildIntMessage(ids)) }
          }
        }
        "want" -> {
          val array = json.getJSONArray("ids")
          Log.i("NearbySync", "phone nearby wants ${array.length()} items")
          (0 until array.length())
              .mapNotNull { MeshAvailability.eventJson(array.getString(it)) }
              .forEach {
                val toSend = JSONObject().put("t", "ev").put("e", it).toString()
                sendMessage(toEndpoint, toSend)
              }
          return
        }
        "ev" -> {
          // The sender's endpoint is passed along with the event.
          val stored = MeshAvailability.storeEvent(json.getString("e"),toEndpoint)
          if (stored != null) {
            Log.i("NearbySync", "got an event from a phone nearby")
          }
        }

        "bhave" -> {
          val array = json.getJSONArray("ids")
          val ids = (0 until array.length())
              .map { array.getString(it) }
          // Asks only for shas that localFile finds missing or incomplete.
          val iWant = ids.filter {
            val f = localFile(it)
            f == null
          }
          if (iWant.isNotEmpty()) {
            val msg = JSONObject().put("t", "bwant").put("ids", JSONArray(iWant)).toString()
            sendMessage(toEndpoint, msg)
            return
          }
        }

        "bneed" -> {
          val sha = json.getString("sha")
          // Only shas matching SHA_PATTERN go on, since the sha becomes a file name under the
          // media directory.
          if (SHA_PATTERN.matches(sha)) {
            announceNeededFile(sha,toEndpoint)
          }
        }

        "bwant" -> {
          val array = json.getJSONArray("ids")
          (0 until array.length())
              .map { array.getString(it) }
              .forEach {
                // sendFile returns quietly for any sha this phone lacks in full.
                sendFile(toEndpoint,it)
              }
        }
      }
    } catch (e: Exception) {
      // Bad JSON, a missing key or a failed send ends the message here; an unknown "t" falls
      // through the when and is ignored.
      Log.w("NearbySync","could not read a message from a phone nearby",e)
    }
  }

  @Throws(JSONException::class)
  fun buildIntMessage(ids: Collection<String>): String=JSONObject().put("t", "int").put("f", JSONArray(ids)).toString()

  @Throws(IOException::class)
  fun readBytes(stream: InputStream, i:Int): ByteArray {
    val buffer=ByteArrayOutputStream()
    val bufferSize=16*1024
    val chunk=ByteArray(bufferSize)
    while (buffer.size() < i) {
      val toRead=min(bufferSize, i - buffer.size())
      val read=stream.read(chunk,0, toRead)
      if (read < 0) {
        break
      }
      buffer.write(chunk,0,read)
    }
    return buffer.toByteArray()
  }

  fun takeRecentIds(): Set<String> {
    // IDs older than six hours are pruned first, then a snapshot of the rest is returned.
    val cutoff = System.currentTimeMillis() - 6 * 60 * 60_000L
    recentIds.entries.removeIf { it.value < cutoff }
    return recentIds.keys.toSet()
  }

  // The file for a sha, if this phone has all of it.
  private fun localFile(sha: String): File? {
    val dir = MediaServer.cacheDir ?: return null
    val file = File(dir, sha)
    // Needs the media cache to hold it in full under a valid name, and the file on disk.
    return if (MediaServer.getCachedFile(sha) != null && file.exists()) file else null
  }

  fun sendPayload(endpointId: String, toEndpoint: Payload) {
    // The start time is set only when nothing is pending for this phone, so it marks when the
    // oldest pending send began.
    val alreadySending = peerByEndpoint.values.any { it == endpointId }
    if (!alreadySending) {
      lastSeenMillis[endpointId] = System.currentTimeMillis()
    }
    // Recorded before the client check, keyed by payload ID.
    peerByEndpoint[toEndpoint.id] = endpointId
    val client = connectionsClient ?: return
    client.sendPayload(endpointId,toEndpoint)
      ?.addOnFailureListener {
        // On a failed send the stream is closed, which also closes an open file stream.
        toEndpoint.asStream()?.asInputStream()?.close()
      }
  }

  /**
   * Takes no lock itself; turnOff and startNearby call it while holding the mutex.
   */
  fun stopNearby() {
    advertiseJob?.cancel()
    advertiseJob = null
    discoveryJob?.cancel()
    discoveryJob = null
    MediaServer.fetchListener = null

    peerByEndpoint.clear()
    lastSeenMillis.clear()

    connectionsClient?.let { client ->
      client.stopAdvertising()
      client.stopDiscovery()
      client.stopAllEndpoints()
    }
    connectionsClient = null
    // Unhooking these stops event and file changes from calling announceIds after the mode is off.
    MeshAvailability.onEventsChanged = null
    MediaServer.fileListener = null
    peerIds.clear()

    countListener?.invoke(0)
  }

  // Sends a JSON message to one phone nearby; a large one goes as a stream.
  fun sendMessage(theirId: String, message: String) {
    val bytes = message.encodeToByteArray()
    // Messages up to 1047552 bytes go as a bytes payload, larger ones as a stream.
    val payload = if (bytes.size <= 1047552) {
      Payload.fromBytes(bytes)
    } else {
      val stream=ByteArrayInputStream(bytes)
      Payload.fromStream(stream)
    }
    sendPayload(theirId, payload)
  }

  // Sends a file as a stream: the byte 'B', the sha, then the file's bytes.
  @Throws(FileNotFoundException::class)
  fun sendFile(toEndpoint: String, str: String) {
    val file = localFile(str)
        ?: return
    // There is no separator or length between the sha and the file bytes that follow.
    val header = byteArrayOf(66) + str.toByteArray(Charsets.US_ASCII)
    // The header is read first, then the file.
    val stream = SequenceInputStream(ByteArrayInputStream(header), FileInputStream(file))
    sendPayload(toEndpoint, Payload.fromStream(stream))
  }

  // A file is asked for at most once a minute: sent if this phone has it, else fetched
  // online when connected, else asked of every other phone nearby.
  private val NEED_INTERVAL_MILLIS = 60_000L

  /**
   * put runs before the check, so every call restarts the minute: calls at 0, 30000 and 80000 ms
   * are all skipped after the first, since 80000 minus 30000 is under 60000.
   */
  @Throws(FileNotFoundException::class, JSONException::class)
  fun announceNeededFile(str: String, sender: String?) {
    val now = System.currentTimeMillis()
    val lastRequested = lastNeedMillis.put(str, now)
    if (lastRequested != null && (now - lastRequested) < NEED_INTERVAL_MILLIS) {
      return
    }
    val file = localFile(str)
    if (file != null) {
      // A null sender, as from MediaServer.onFileMissing, means a file already here is not sent
      // anywhere.
      if (sender != null) {
        sendFile(sender, str)
      }
      return
    }
    val link = CloudLink.connection
    if (link != null && link.channel.isOpen()) {
      // Fetched on the IO scope; the request goes no further this time.
      scope.launch { CloudLink.fetchFile(str) }
      return
    }
    // Phones that get "bneed" run this same method, so the request spreads hop by hop, throttled
    // per sha on each phone.
    peerIds.filter { it != sender }.forEach { theirId ->
      val needHere = JSONObject().put("t", "bneed").put("sha", str).toString()
      sendMessage(theirId,needHere)
    }
  }

  // How long the same ID list goes before it is sent again.
  private const val ANNOUNCE_INTERVAL_MILLIS = 10 * 60_000L

  /**
   * The same non-empty list within ten minutes is skipped; a changed list goes at once; an empty
   * list never goes.
   */
  @Throws(JSONException::class)
  fun announceIds() {
    val ids = MeshAvailability.idsToShare()
    val now = System.currentTimeMillis()
    if (ids.isNotEmpty() && (ids != lastSentIds || now - lastSendMillis >= ANNOUNCE_INTERVAL_MILLIS)) {
      // Updated even with no phones connected, so a list first known while alone waits up to ten
      // minutes before reaching later phones.
      lastSentIds = ids
      lastSendMillis = now
      for (theirId in peerIds) {
        sendMessage(theirId, buildIntMessage(ids))
      }
    }
  }

  /**
   * Does nothing if a client exists; throws if no relay is available.
   */
  suspend fun startNearby(x: Context) {
    mutex.withLock {
      if (connectionsClient != null) {
        return
      }
      if (MeshAvailability.relay == null) {
        throw IllegalStateException("Nearby mode needs the relay on this phone, which is off while the USB test servers are connected")
      }
      val nearby = Nearby.getConnectionsClient(x.applicationContext)
      connectionsClient = nearby
      // Hooks are set before advertising starts; a failed start runs stopNearby, which unhooks
      // them, and rethrows.
      MeshAvailability.onEventsChanged = { announceIds() }
      MediaServer.fileListener = TwoArgLambda { _, _ -> announceIds() }
      MediaServer.fetchListener = OneArgLambda(17)
      try {
        nearby.startAdvertising(localId, SERVICE_ID, advertiseCallback, buildOptions()).awaitTask()
        nearby.startDiscovery(SERVICE_ID, discoveryCallback,
            DiscoveryOptions.Builder().setStrategy(NEARBY_STRATEGY).build()).awaitTask()
      } catch (e: Exception) {
        stopNearby()
        throw e
      }
      // The flag is saved only after advertising and discovery both started.
      x.getSharedPreferences("draririo_nearby", Context.MODE_PRIVATE).edit()
          .putBoolean("on", true).apply()
      registerStateReceiver(x.applicationContext)
      advertiseJob = scope.launch { watchStuckSends(x) }
      discoveryJob = scope.launch { announceIds() }
      NearbyLauncher.start(x.applicationContext)
      Log.i("NearbySync", "looking for Draririo phones nearby as $localId")
    }
  }

  @Synchronized
  fun registerStateReceiver(context: Context) {
    if (stateReceiver != null) {
      return
    }
    val newReceiver=StateReceiver(4, context)
    val filter=IntentFilter().apply {
      addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
      addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
    }
    context.registerReceiver(newReceiver,filter)
    stateReceiver=newReceiver
  }
}
