/* Stand-in for Play services Nearby's connection strategy. */
package com.google.android.gms.nearby.connection;

public final class Strategy {
    public static final Strategy P2P_CLUSTER = new Strategy();

    private Strategy() {
    }
}
