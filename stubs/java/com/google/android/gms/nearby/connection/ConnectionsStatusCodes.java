/* Stand-in for Play services Nearby's connection status codes. */
package com.google.android.gms.nearby.connection;

public final class ConnectionsStatusCodes {
    public static final int STATUS_OK = 0;

    private ConnectionsStatusCodes() {
    }
}
