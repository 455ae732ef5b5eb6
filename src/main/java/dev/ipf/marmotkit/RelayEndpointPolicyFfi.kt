/*
 * Four endpoint policies, with ordinals running from ALLOWED (0) to UNSAFE (3).
 */
package dev.ipf.marmotkit

enum class RelayEndpointPolicyFfi {
    
    
    ALLOWED, 
    
    
    RETIRED, 
    
    
    INVALID, 
    
    
    UNSAFE;

    companion object
}
