/*
 * Stand-in for Play services Nearby Connections' client. Every client is one endpoint; endpoints
 * in one process that advertise and discover the same service id find each other, connect when
 * both accept, and exchange payloads. Callbacks run in order on one background thread, as Nearby
 * runs them on one thread; tasks end before they are handed out.
 */
package com.google.android.gms.nearby.connection;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Endpoints meet through one static list under a shared lock and ignore the strategy in their
 * options, though Play services makes peers' strategies match; there is no rejectConnection, and
 * failed tasks hold an IllegalStateException where Play services gives an ApiException with a
 * status code.
 */
public class ConnectionsClient {
    private static final Object lock = new Object();
    private static final List<ConnectionsClient> endpoints = new ArrayList<>();
    private static final ExecutorService callbacks = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "nearby-callbacks");
        thread.setDaemon(true);
        return thread;
    });

    private final String endpointId = UUID.randomUUID().toString().substring(0, 4).toUpperCase();
    private String advertisedName;
    private String advertisedService;
    private ConnectionLifecycleCallback advertiseCallback;
    private String discoveredService;
    private EndpointDiscoveryCallback discoveryCallback;
    /** Peers asked to connect to, with the callback that hears about each. */
    private final Map<String, ConnectionLifecycleCallback> lifecycle = new HashMap<>();
    private final Map<String, PayloadCallback> accepted = new HashMap<>();
    private final Set<String> connected = new HashSet<>();

    public Task<Void> startAdvertising(String name, String serviceId, ConnectionLifecycleCallback callback, AdvertisingOptions options) {
        synchronized (lock) {
            advertisedName = name;
            advertisedService = serviceId;
            advertiseCallback = callback;
            if (!endpoints.contains(this)) endpoints.add(this);
            for (ConnectionsClient other : endpoints) {
                if (other != this && serviceId.equals(other.discoveredService)) {
                    other.found(this);
                }
            }
        }
        return done();
    }

    public Task<Void> startDiscovery(String serviceId, EndpointDiscoveryCallback callback, DiscoveryOptions options) {
        synchronized (lock) {
            discoveredService = serviceId;
            discoveryCallback = callback;
            if (!endpoints.contains(this)) endpoints.add(this);
            for (ConnectionsClient other : endpoints) {
                if (other != this && serviceId.equals(other.advertisedService)) {
                    found(other);
                }
            }
        }
        return done();
    }

    private void found(ConnectionsClient advertiser) {
        EndpointDiscoveryCallback callback = discoveryCallback;
        DiscoveredEndpointInfo info = new DiscoveredEndpointInfo(advertiser.advertisedService, advertiser.advertisedName);
        callbacks.execute(() -> callback.onEndpointFound(advertiser.endpointId, info));
    }

    /**
     * Nothing here ever calls onEndpointLost, and the endpoint stays listed; later connection
     * requests to it fail only because its advertise callback is now null.
     */
    public void stopAdvertising() {
        synchronized (lock) {
            advertisedService = null;
            advertiseCallback = null;
        }
    }

    public void stopDiscovery() {
        synchronized (lock) {
            discoveredService = null;
            discoveryCallback = null;
        }
    }

    /** Asks an advertiser to connect; both sides hear onConnectionInitiated. A second request between the same two is ignored. */
    public Task<Void> requestConnection(String name, String toEndpointId, ConnectionLifecycleCallback callback) {
        synchronized (lock) {
            ConnectionsClient other = find(toEndpointId);
            if (other == null || other.advertiseCallback == null) {
                return failed(new IllegalStateException("no endpoint " + toEndpointId + " is advertising"));
            }
            if (lifecycle.containsKey(toEndpointId) || other.lifecycle.containsKey(endpointId)) {
                return done();
            }
            lifecycle.put(toEndpointId, callback);
            ConnectionLifecycleCallback otherCallback = other.advertiseCallback;
            other.lifecycle.put(endpointId, otherCallback);
            ConnectionInfo toOther = new ConnectionInfo(name);
            ConnectionInfo toThis = new ConnectionInfo(other.advertisedName);
            callbacks.execute(() -> {
                callback.onConnectionInitiated(toEndpointId, toThis);
                otherCallback.onConnectionInitiated(endpointId, toOther);
            });
        }
        return done();
    }

    /** Accepts a connection; once both sides accepted, both hear onConnectionResult with STATUS_OK. */
    public Task<Void> acceptConnection(String fromEndpointId, PayloadCallback payloadCallback) {
        synchronized (lock) {
            ConnectionsClient other = find(fromEndpointId);
            if (other == null || !lifecycle.containsKey(fromEndpointId)) {
                return failed(new IllegalStateException("no connection with " + fromEndpointId + " was initiated"));
            }
            accepted.put(fromEndpointId, payloadCallback);
            if (other.accepted.containsKey(endpointId)) {
                connected.add(fromEndpointId);
                other.connected.add(endpointId);
                ConnectionLifecycleCallback mine = lifecycle.get(fromEndpointId);
                ConnectionLifecycleCallback theirs = other.lifecycle.get(endpointId);
                callbacks.execute(() -> {
                    mine.onConnectionResult(fromEndpointId, new ConnectionResolution(new Status(ConnectionsStatusCodes.STATUS_OK)));
                    theirs.onConnectionResult(endpointId, new ConnectionResolution(new Status(ConnectionsStatusCodes.STATUS_OK)));
                });
            }
        }
        return done();
    }

    /** Delivers the payload to the connected endpoint: it hears onPayloadReceived, then both hear the transfer's end. */
    public Task<Void> sendPayload(String toEndpointId, Payload payload) {
        ConnectionsClient other;
        PayloadCallback mine;
        PayloadCallback theirs;
        synchronized (lock) {
            other = find(toEndpointId);
            if (other == null || !connected.contains(toEndpointId)) {
                return failed(new IllegalStateException("not connected to " + toEndpointId));
            }
            mine = accepted.get(toEndpointId);
            theirs = other.accepted.get(endpointId);
        }
        // The receiver gets a copy that was read whole on the callback thread, and no IN_PROGRESS
        // update is ever sent: each side hears one SUCCESS, or only the sender hears FAILURE if
        // reading the stream throws.
        callbacks.execute(() -> {
            byte[] bytes = payload.asBytes();
            Payload delivered;
            if (bytes != null) {
                delivered = Payload.received(payload.getId(), bytes.clone(), null);
            } else {
                byte[] content;
                try (InputStream input = payload.asStream().asInputStream()) {
                    ByteArrayOutputStream copy = new ByteArrayOutputStream();
                    input.transferTo(copy);
                    content = copy.toByteArray();
                } catch (IOException e) {
                    mine.onPayloadTransferUpdate(toEndpointId, new PayloadTransferUpdate(payload.getId(), PayloadTransferUpdate.Status.FAILURE));
                    return;
                }
                delivered = Payload.received(payload.getId(), null, new java.io.ByteArrayInputStream(content));
            }
            theirs.onPayloadReceived(endpointId, delivered);
            theirs.onPayloadTransferUpdate(endpointId, new PayloadTransferUpdate(payload.getId(), PayloadTransferUpdate.Status.SUCCESS));
            mine.onPayloadTransferUpdate(toEndpointId, new PayloadTransferUpdate(payload.getId(), PayloadTransferUpdate.Status.SUCCESS));
        });
        return done();
    }

    /** Payloads are handed over whole as soon as they are sent, so none is left to cancel. */
    public void cancelPayload(long payloadId) {
    }

    public void disconnectFromEndpoint(String otherEndpointId) {
        synchronized (lock) {
            ConnectionsClient other = find(otherEndpointId);
            drop(otherEndpointId);
            if (other != null) {
                ConnectionLifecycleCallback theirs = other.lifecycle.get(endpointId);
                boolean wasConnected = other.connected.contains(endpointId);
                other.drop(endpointId);
                if (theirs != null && wasConnected) {
                    callbacks.execute(() -> theirs.onDisconnected(endpointId));
                }
            }
        }
    }

    public void stopAllEndpoints() {
        synchronized (lock) {
            stopAdvertising();
            stopDiscovery();
            for (String other : new ArrayList<>(lifecycle.keySet())) {
                disconnectFromEndpoint(other);
            }
            endpoints.remove(this);
        }
    }

    private void drop(String otherEndpointId) {
        lifecycle.remove(otherEndpointId);
        accepted.remove(otherEndpointId);
        connected.remove(otherEndpointId);
    }

    private static ConnectionsClient find(String id) {
        for (ConnectionsClient client : endpoints) {
            if (client.endpointId.equals(id)) return client;
        }
        return null;
    }

    private static Task<Void> done() {
        return outcome(null);
    }

    private static Task<Void> failed(Exception failure) {
        return outcome(failure);
    }

    private static Task<Void> outcome(Exception failure) {
        return new Task<Void>() {
            @Override
            public boolean isSuccessful() {
                return failure == null;
            }

            @Override
            public Void getResult() {
                return null;
            }

            @Override
            public Exception getException() {
                return failure;
            }
        };
    }
}
