/*
 * Reads what phones nearby send. A bytes payload is one JSON message. A stream is a file when it
 * starts with 'B' (the byte, the 64-hex sha, then the file's bytes; stored in the media cache,
 * which checks the sha) and otherwise a large JSON message. A finished, failed or cancelled send
 * is no longer pending.
 */
package unnamed

import android.util.Log
import com.google.android.gms.nearby.connection.Payload
import com.google.android.gms.nearby.connection.PayloadCallback
import com.google.android.gms.nearby.connection.PayloadTransferUpdate

class NearbyPayloadCallback : PayloadCallback() {
  override fun onPayloadReceived(endpointId: String, payload: Payload) {
    val bytes = payload.asBytes()
    if (bytes != null) {
      NearbySync.handleMessage(endpointId, bytes.decodeToString())
      return
    }
    val stream = payload.asStream()?.asInputStream() ?: return
    try {
      stream.use {
        val first = it.read()
        if (first == 'B'.code) {
          val sha = NearbySync.readBytes(it, 64).toString(Charsets.US_ASCII)
          // One byte past the media cache's limit, so a larger file is refused there.
          val data = NearbySync.readBytes(it, MAX_FILE_BYTES + 1)
          if (MediaServer.instance.storeFile(sha, data, endpointId)) {
            Log.i("NearbySync", "got a file (${data.size / 1024} KB) from a phone nearby")
          }
        } else if (first >= 0) {
          val rest = NearbySync.readBytes(it, Int.MAX_VALUE - 8)
          NearbySync.handleMessage(endpointId, (byteArrayOf(first.toByte()) + rest).decodeToString())
        }
      }
    } catch (e: Exception) {
      Log.w("NearbySync", "could not read a stream from a phone nearby", e)
    } catch (e: OutOfMemoryError) {
      Log.w("NearbySync", "a stream from a phone nearby was too large to read", e)
    }
  }

  override fun onPayloadTransferUpdate(endpointId: String, update: PayloadTransferUpdate) {
    if (update.status != PayloadTransferUpdate.Status.IN_PROGRESS) {
      NearbySync.peerByEndpoint.remove(update.payloadId)
    }
  }

  private companion object {
    const val MAX_FILE_BYTES = 26_214_400
  }
}
