/*
 * Relay session that bridges events between a mesh of nearby phones and a server. On open it seeds
 * a queue with recent mesh ids, sends a check request and subscriptions, and then launches a
 * background BridgeTask. onMessage answers check results by uploading mesh events the server
 * lacks, records ids the server already has, and hands other server events to the mesh.
 * NearbyBridge state is shared across these calls and guarded by the NearbyBridge.INSTANCE lock.
 */
package unnamed;

import android.util.Log;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NostrRelayClient extends MeshSession {
    @Override // unnamed.MeshSession
    public final void onClose(int code) {
        Log.i("NearbyBridge", "bridge closed (" + code + ")");
    }

    @Override // unnamed.MeshSession
    public final void onError(Exception exc) {
        exc.getClass();
        Log.w("NearbyBridge", "bridge error", exc);
    }

    @Override // unnamed.MeshSession
    public final void onMessage(String text) {
        text.getClass();
        // Serves as the lock for the blocks below, the same one onOpen synchronizes on.
        NearbyBridge nearbyBridge = NearbyBridge.INSTANCE;
        try {
            JSONArray message = new JSONArray(text);
            String string = message.getString(0);
            if (string == null) {
                return;
            }
            // Switches on the string's hash and then confirms with equals, so an unknown type with
            // a colliding hash returns without action. NOTICE and CLOSED break out to log the
            // whole raw message.
            switch (string.hashCode()) {
                case -1986360616:
                    if (string.equals("NOTICE")) {
                        break;
                    }
                    return;
                case 2524:
                    if (!string.equals("OK")) {
                        return;
                    }
                    // Element 2 is the accept flag; only refusals are logged, with the reason from
                    // element 3, or an empty string when it is absent.
                    if (!message.getBoolean(2)) {
                        Log.i("NearbyBridge", "server refused an event: " + message.optString(3));
                    }
                    return;
                case 2134140:
                    // End of stored results for the check subscription: the subscription is
                    // closed, then ids in pendingIds that are not yet in seenIds are looked up and
                    // uploaded. Example: pending a, b, c with b already seen and no stored event
                    // for c sends only a's event.
                    if (string.equals("EOSE") && EqualityKt.areEqual(message.getString(1), "check")) {
                        synchronized (nearbyBridge) {
                            send(new JSONArray((Collection) CollectionUtils.listOf(new String[]{"CLOSE", "check"})).toString());
                            Iterable<String> iterable = (Iterable) NearbyBridge.INSTANCE.getPendingIds();
                            ArrayList<String> unseenIds = new ArrayList<>();
                            for (String id : iterable) {
                                if (!NearbyBridge.INSTANCE.getSeenIds().contains(id)) {
                                    unseenIds.add(id);
                                }
                            }
                            ArrayList events = new ArrayList();
                            for (String id : unseenIds) {
                                String event = MeshAvailability.INSTANCE.eventJson(id);
                                if (event != null) {
                                    events.add(event);
                                }
                            }
                            if (!events.isEmpty()) {
                                Log.i("NearbyBridge", "passing " + events.size() + " messages from the phones nearby up to the server");
                            }
                            Iterator it = events.iterator();
                            while (it.hasNext()) {
                                // Each event is already a JSON string, so it is spliced into the
                                // frame as text.
                                send("[\"EVENT\"," + ((String) it.next()) + "]");
                            }
                            // Sends a fresh check after uploading, so the cycle repeats at the
                            // next end of results.
                            NearbyBridge.INSTANCE.requestNextBatch(this);
                        }
                        return;
                    }
                    return;
                case 66353786:
                    if (string.equals("EVENT")) {
                        JSONObject event = message.getJSONObject(2);
                        // Events on the check subscription only mark their id as present on the
                        // server; events on any other subscription go to the mesh tagged as coming
                        // from "server".
                        if (EqualityKt.areEqual(message.getString(1), "check")) {
                            synchronized (nearbyBridge) {
                                NearbyBridge.INSTANCE.getSeenIds().add(event.getString("id"));
                            }
                            return;
                        }
                        MeshAvailability meshAvailability = MeshAvailability.INSTANCE;
                        String eventJson = event.toString();
                        eventJson.getClass();
                        meshAvailability.storeEvent(eventJson, "server");
                        return;
                    }
                    return;
                case 1990776172:
                    if (string.equals("CLOSED")) {
                        break;
                    }
                    return;
                default:
                    return;
            }
            Log.i("NearbyBridge", "server says: ".concat(text));
        } catch (Exception e) {
            Log.w("NearbyBridge", "could not read a message from the server", e);
        }
    }

    @Override // unnamed.MeshSession
    public final void onOpen(OpenHandshake handshake) {
        Log.i("NearbyBridge", "bridging the phones nearby to Pinewick's server");
        synchronized (NearbyBridge.INSTANCE) {
            PendingQueue pendingQueue = NearbyBridge.INSTANCE.getQueue();
            pendingQueue.clear();
            // The queue is cleared and refilled with at most 200 recent mesh ids before the first
            // check is sent.
            pendingQueue.addAll(CollectionsKt.take((Iterable) MeshAvailability.INSTANCE.knownIds(), 200));
            NearbyBridge.INSTANCE.requestNextBatch(this);
            NearbyBridge.INSTANCE.subscribeKinds(this);
        }
        CoroutineRunner.launch(NearbyBridge.INSTANCE.getScope(), null, null, new BridgeTask(2, null, 3), 3);
    }

    public NostrRelayClient(URI uri) {
        super(uri);
    }
}
