/*
 * Two-state flag telling whether a relay list is published or unknown.
 */
package dev.ipf.marmotkit

enum class RelayListPresenceFfi {
    
    UNKNOWN,
    
    PUBLISHED;
    
    companion object
}
