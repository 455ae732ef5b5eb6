package unnamed

import android.util.Base64
import android.util.Log
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.util.Arrays
import java.util.HashSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import org.java_websocket.client.WebSocketClient
import org.java_websocket.enums.ReadyState
import org.json.JSONArray
import org.json.JSONObject

object NearbyBridge {
  var relay: NostrRelayClient? = null
  /**
   * These hold the filter set last sent and how many subscriptions it took, so the next change can
   * close exactly those.
   */
  var kinds: Set<String> = emptySet()
  var kindCount: Int = 0

  val queue = PendingQueue()
  var pendingIds: List<String> = emptyList()
  val seenIds = HashSet<String>()

  val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)


  suspend fun uploadFile(name: String) {
    try {
      val server = MediaServer.serverUrl?.trimEnd('/') ?: return
      val dir = MediaServer.cacheDir
      // Only a valid name that exists in blobDir is sent; when blobDir is null, nothing is
      // uploaded.
      val file = if (dir != null) {
        File(dir, name).takeIf { FileCache.INSTANCE.matches(name) && it.exists() }
      } else {
        null
      }
      if (file == null) return

      // Nothing to do when the server already has the file
      if (httpRequest("$server/$name", "HEAD", null, null) == 200) return

      val session = DraririoRuntime.getSession()
      val createdAt = System.currentTimeMillis() / 1000
      // The authorization expires 300 seconds after creation, so a createdAt of 1000 gives an
      // expiration of 1300.
      val tags = listOf(
        listOf("t", "upload"),
        listOf("x", name),
        listOf("expiration", (createdAt + 300).toString())
      )
      val secret = Bech32.decode("nsec", session.marmot.revealNsec(session.accountIdHex))
      val event = try {
        ApiHelper.signEvent(secret, session.accountIdHex, createdAt, 24242, tags, "Upload")
      } finally {
        // Wipe the secret key once the event is signed
        Arrays.fill(secret, 0, secret.size, 0.toByte())
      }
      val auth = "Nostr " + Base64.encodeToString(event.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
      val code = httpRequest("$server/upload", "PUT", auth, file.readBytes())
      Log.i(
        "NearbyBridge",
        "passed a file (${file.length() / 1024} KB) from the phones nearby up to the server: $code"
      )
    } catch (e: Exception) {
      // Every exception is logged and swallowed, so a failed upload never reaches the caller.
      Log.w("NearbyBridge", "could not pass a file up to the server", e)
    }
  }


  suspend fun connectionLoop() {
    try {
      while (true) {
        NearbySync.announceIds()

        val url = if (MeshAvailability.isAvailable() && NearbySync.peerIds.size > 0) {
          fetchRelayUrl()
        } else {
          null
        }

        // The lock keeps this check-and-replace from interleaving with the reset in the finally
        // block.
        synchronized(this) {
          val c = relay

          when {
            url == null -> {
              reset()
            }

            // A client that is still connecting matches no branch and is left until the next
            // round.
            c == null || c.readyState == ReadyState.CLOSED -> {
              reset()
              relay = NostrRelayClient(URI(url))
              relay?.connect()
            }

            c.isOpen -> {
              subscribeKinds(c)
            }
          }
        }

        delay(20_000)
      }

    } finally {
      // This runs on cancellation too, so stopping the loop always closes the socket and clears
      // state.
      synchronized(this) {
        reset()
      }
    }
  }


  /**
   * Any error while reading the session yields null, which the loop treats as having no relay.
   */
  suspend fun fetchRelayUrl() = runCatching {
    DraririoRuntime.getSession().relays
      .firstOrNull { it.startsWith("wss://") }
  }.getOrNull()


  fun subscribeKinds(c: WebSocketClient) {
    val allKinds = NearbySync.takeRecentIds()

    if (allKinds != kinds) {
      repeat(kindCount) {
        val closeReq = JSONArray(listOf("CLOSE", subId(it, "mesh-")))

        c.send(closeReq.toString())
      }

      val since = System.currentTimeMillis() / 1000 - 7 * 24 * 60 * 60
      // Each id string is parsed as a JSON filter, and the filters are grouped ten per REQ: 23
      // filters make subscriptions 0, 1 and 2, holding 10, 10 and 3.
      val chunks = allKinds.map {
        JSONObject(it).put("since", since)
      }.chunked(10)

      chunks.forEachIndexed { i, chunk ->
        val req = JSONArray(listOf<Any>("REQ", subId(i, "mesh-")) + chunk)

        c.send(req.toString())
      }

      kinds = allKinds
      kindCount = chunks.size

      Log.i(
        "NearbyBridge",
        "fetching ${allKinds.size} kinds of messages for the phones nearby"
      )

    }
  }

  @Suppress("UNCHECKED_CAST")
  fun requestNextBatch(client: NostrRelayClient) {
    // When the queue is empty, nothing is sent and the current batch stays pending.
    val next = (if (queue.isEmpty()) null else queue.removeFirst()) as List<String>? ?: return
    pendingIds = next
    seenIds.clear()
    client.send(
      JSONArray(
        listOf<Any>(
          "REQ",
          "check",
          JSONObject().put("ids", JSONArray(pendingIds)).put("limit", pendingIds.size)
        )
      ).toString()
    )
  }

  fun reset() {
    val c = relay
    c?.close()

    relay = null
    kinds = emptySet()
    kindCount = 0

    queue.clear()
    pendingIds = emptyList()
  }


  /**
   * Returns only the status code; I/O errors propagate to the caller.
   */
  @Throws(IOException::class)
  fun httpRequest(url: String, method: String, auth: String?, body: ByteArray?): Int {
    val conn = URL(url).openConnection() as HttpURLConnection
    try {
      conn.requestMethod = method
      conn.connectTimeout = 30_000
      conn.readTimeout = 30_000
      if (auth != null) conn.setRequestProperty("Authorization", auth)
      if (body != null) {
        conn.doOutput = true
        conn.setFixedLengthStreamingMode(body.size)
        conn.setRequestProperty("Content-Type", "application/octet-stream")
        conn.outputStream.use { it.write(body) }
      }
      return conn.responseCode
    } finally {
      conn.disconnect()
    }
  }
}
