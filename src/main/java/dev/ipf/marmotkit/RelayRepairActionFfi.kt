/*
 * Two repair actions: adding or removing an inbox relay.
 */
package dev.ipf.marmotkit

enum class RelayRepairActionFfi {
    
    ADD_INBOX_RELAY,
    
    REMOVE_INBOX_RELAY;
    
    companion object
}
