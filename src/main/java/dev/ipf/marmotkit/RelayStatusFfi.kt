/*
 * Relay connection states: unknown, connecting, connected or offline.
 */
package dev.ipf.marmotkit

enum class RelayStatusFfi {
    
    UNKNOWN,
    
    CONNECTING,
    
    CONNECTED,
    
    OFFLINE;
    
    companion object
}
