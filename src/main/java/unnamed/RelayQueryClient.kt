/*
 * A one-off query of a Nostr relay: once connected it asks for the events matching the filter
 * (REQ), collects every EVENT of its subscription and, at the end of the stored events (EOSE),
 * closes the subscription and hands the collected events to reply as one JSONArray. A relay that
 * fails or closes before EOSE fails reply.
 */
package unnamed

import android.util.Log
import java.net.URI
import java.util.UUID
import org.java_websocket.handshake.ServerHandshake
import org.json.JSONArray
import org.json.JSONObject

class RelayQueryClient(private val filter: String, private val reply: yv0, uri: URI) : c08(uri) {

    private val subscriptionId = "q" + UUID.randomUUID().toString().take(8)

    private val events = JSONArray()

    override fun onOpen(handshake: ServerHandshake?) {
        send(JSONArray().put("REQ").put(subscriptionId).put(JSONObject(filter)).toString())
    }

    override fun onMessage(message: String) {
        val parts = JSONArray(message)
        // Messages of other subscriptions are not ours.
        if (parts.optString(1) != subscriptionId) return
        when (parts.optString(0)) {
            "EVENT" -> events.put(parts.getJSONObject(2))
            "EOSE" -> {
                send(JSONArray().put("CLOSE").put(subscriptionId).toString())
                reply.N(events)
            }
            "CLOSED" -> reply.g0(IllegalStateException("relay closed the query: " + parts.optString(2)))
        }
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        reply.g0(IllegalStateException("relay connection closed ($code)"))
    }

    override fun onError(ex: Exception) {
        Log.w("RelayQuery", "relay query failed", ex)
        reply.g0(ex)
    }
}
