/*
 * Stands in for a Nostr relay: Java-WebSocket's WebSocketServer on a loopback port, over TLS when
 * given an SSL context (the app bridges only to wss:// relays). It keeps the events it is sent
 * (["EVENT", ev] answered with ["OK", id, true, ""]), answers ["REQ", sub, filters...] with the
 * stored events that match and ["EOSE", sub], sends later matching events to open subscriptions
 * and drops them on ["CLOSE", sub]. Filters match on ids, kinds, authors, single-letter tags
 * ("#h"), since and until, with limit.
 */
package stubs.server;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.SSLContext;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NostrRelayServer extends WebSocketServer {
    /** The stored events, oldest first. */
    public final List<JSONObject> events = new ArrayList<>();
    private final Map<WebSocket, Map<String, JSONArray>> subscriptions = new ConcurrentHashMap<>();
    private final boolean secure;
    private final CountDownLatch started = new CountDownLatch(1);

    public NostrRelayServer(SSLContext sslContext) throws InterruptedException {
        this(sslContext, 0);
    }

    /** On the given loopback port (0: any free one). */
    public NostrRelayServer(SSLContext sslContext, int port) throws InterruptedException {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        secure = sslContext != null;
        if (secure) setWebSocketFactory(new DefaultSSLWebSocketServerFactory(sslContext));
        setReuseAddr(true);
        start();
        started.await(10, TimeUnit.SECONDS);
    }

    public String url() {
        return (secure ? "wss" : "ws") + "://127.0.0.1:" + getPort();
    }

    public synchronized boolean has(String id) {
        for (JSONObject event : events) {
            if (event.optString("id").equals(id)) return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket connection, ClientHandshake handshake) {
        subscriptions.put(connection, new ConcurrentHashMap<>());
    }

    @Override
    public void onClose(WebSocket connection, int code, String reason, boolean remote) {
        subscriptions.remove(connection);
    }

    @Override
    public void onError(WebSocket connection, Exception ex) {
    }

    @Override
    public synchronized void onMessage(WebSocket connection, String text) {
        try {
            handle(connection, new JSONArray(text));
        } catch (JSONException e) {
            connection.send(new JSONArray().put("NOTICE").put("could not read: " + e.getMessage()).toString());
        }
    }

    private void handle(WebSocket connection, JSONArray message) throws JSONException {
        switch (message.getString(0)) {
            case "EVENT": {
                JSONObject event = message.getJSONObject(1);
                publish(event);
                // Every EVENT is answered with true and an empty message, a duplicate included,
                // and neither its id nor its signature is verified, unlike a NIP-01 relay, which
                // checks both before accepting an event.
                connection.send(new JSONArray().put("OK").put(event.getString("id")).put(true).put("").toString());
                break;
            }
            case "REQ": {
                String sub = message.getString(1);
                JSONArray filters = new JSONArray();
                for (int i = 2; i < message.length(); i++) filters.put(message.getJSONObject(i));
                for (int i = 0; i < filters.length(); i++) {
                    JSONObject filter = filters.getJSONObject(i);
                    int limit = filter.optInt("limit", Integer.MAX_VALUE);
                    // Events are walked by the order they arrived, newest last, so limit keeps the
                    // most recently stored matches rather than the ones with the latest created_at
                    // that NIP-01 asks for, and each filter gets its own limit.
                    for (int e = events.size() - 1; e >= 0 && limit > 0; e--) {
                        if (matches(filter, events.get(e))) {
                            connection.send(new JSONArray().put("EVENT").put(sub).put(events.get(e)).toString());
                            limit--;
                        }
                    }
                }
                connection.send(new JSONArray().put("EOSE").put(sub).toString());
                Map<String, JSONArray> open = subscriptions.get(connection);
                if (open != null) open.put(sub, filters);
                break;
            }
            case "CLOSE": {
                Map<String, JSONArray> open = subscriptions.get(connection);
                if (open != null) open.remove(message.getString(1));
                break;
            }
            default:
                connection.send(new JSONArray().put("NOTICE").put("unknown message").toString());
        }
    }

    /** Stores an event the relay does not hold yet and sends it to each open subscription it matches. */
    public synchronized void publish(JSONObject event) throws JSONException {
        if (has(event.getString("id"))) return;
        events.add(event);
        for (Map.Entry<WebSocket, Map<String, JSONArray>> open : subscriptions.entrySet()) {
            for (Map.Entry<String, JSONArray> sub : open.getValue().entrySet()) {
                if (matchesAny(sub.getValue(), event)) {
                    open.getKey().send(new JSONArray().put("EVENT").put(sub.getKey()).put(event).toString());
                }
            }
        }
    }

    private static boolean matchesAny(JSONArray filters, JSONObject event) throws JSONException {
        for (int i = 0; i < filters.length(); i++) {
            if (matches(filters.getJSONObject(i), event)) return true;
        }
        return false;
    }

    private static boolean matches(JSONObject filter, JSONObject event) throws JSONException {
        if (filter.has("ids") && !contains(filter.getJSONArray("ids"), event.optString("id"))) return false;
        if (filter.has("authors") && !contains(filter.getJSONArray("authors"), event.optString("pubkey"))) return false;
        if (filter.has("kinds") && !contains(filter.getJSONArray("kinds"), event.optInt("kind"))) return false;
        if (filter.has("since") && event.optLong("created_at") < filter.getLong("since")) return false;
        if (filter.has("until") && event.optLong("created_at") > filter.getLong("until")) return false;
        for (String key : filter.keySet()) {
            if (key.length() == 2 && key.charAt(0) == '#') {
                if (!hasTag(event, key.substring(1), filter.getJSONArray(key))) return false;
            }
        }
        return true;
    }

    private static boolean hasTag(JSONObject event, String name, JSONArray values) throws JSONException {
        JSONArray tags = event.optJSONArray("tags");
        if (tags == null) return false;
        for (int i = 0; i < tags.length(); i++) {
            JSONArray tag = tags.optJSONArray(i);
            if (tag != null && tag.length() > 1 && tag.optString(0).equals(name) && contains(values, tag.optString(1))) return true;
        }
        return false;
    }

    private static boolean contains(JSONArray values, Object value) throws JSONException {
        for (int i = 0; i < values.length(); i++) {
            if (String.valueOf(values.get(i)).equals(String.valueOf(value))) return true;
        }
        return false;
    }
}
