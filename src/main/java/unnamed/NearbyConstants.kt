/*
 * Constants of the Nearby mesh: the service id phones advertise and discover under, the
 * connection strategy (a cluster, so every phone may connect to several others), and the names a
 * shared file may have (the media cache's SHA-256 names).
 */
package unnamed

import com.google.android.gms.nearby.connection.Strategy

const val SERVICE_ID: String = "com.draririo.app.nearby"

val NEARBY_STRATEGY: Strategy = Strategy.P2P_CLUSTER

val SHA_PATTERN: HashPattern = FileCache.INSTANCE
