/* Stand-in for Play services Nearby's entry point: hands out Nearby Connections clients. */
package com.google.android.gms.nearby;

import android.content.Context;

import com.google.android.gms.nearby.connection.ConnectionsClient;

public final class Nearby {
    private Nearby() {
    }

    /** Each call is a new endpoint; endpoints of one process find each other. */
    public static ConnectionsClient getConnectionsClient(Context context) {
        return new ConnectionsClient();
    }
}
