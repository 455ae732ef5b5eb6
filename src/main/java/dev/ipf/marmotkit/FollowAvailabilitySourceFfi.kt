/*
 * Tells where an availability record's data came from: no source, or the network.
 */
package dev.ipf.marmotkit

enum class FollowAvailabilitySourceFfi {
    NONE, 
    NETWORK;
    companion object
}
