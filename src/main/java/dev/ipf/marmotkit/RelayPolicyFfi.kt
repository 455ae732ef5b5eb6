/*
 * Three relay policies, from public only to allowing loopback relays and blobs.
 */
package dev.ipf.marmotkit

enum class RelayPolicyFfi {
    
    PUBLIC_ONLY,
    
    ALLOW_LOOPBACK,
    
    ALLOW_LOOPBACK_RELAYS_AND_BLOBS;
    
    companion object
}
