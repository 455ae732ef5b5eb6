/*
 * Nine relay health faults; RETIRED, INVALID and UNSAFE share names with RelayEndpointPolicyFfi's
 * non-ALLOWED values.
 */
package dev.ipf.marmotkit

enum class RelayHealthFaultFfi {
    
    
    RETIRED, 
    
    
    INVALID, 
    
    
    UNSAFE, 
    
    
    AUTHENTICATION_REQUIRED, 
    
    
    PAYMENT_REQUIRED, 
    
    
    RESTRICTED, 
    
    
    UNREACHABLE, 
    
    
    TIMED_OUT, 
    
    
    UNEXPLAINED;

    companion object
}
