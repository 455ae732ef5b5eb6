/* Stand-in for Play services Nearby's ConnectionLifecycleCallback. */
package com.google.android.gms.nearby.connection;

/**
 * Lacks onBandwidthChanged, which Play services' class has.
 */
public abstract class ConnectionLifecycleCallback {
    public abstract void onConnectionInitiated(String endpointId, ConnectionInfo info);

    public abstract void onConnectionResult(String endpointId, ConnectionResolution resolution);

    public abstract void onDisconnected(String endpointId);
}
