/*
 * Roles a relay can have: inbox, write or read.
 */
package dev.ipf.marmotkit

enum class RelayRoleFfi {
    
    INBOX,
    
    WRITE,
    
    READ;
    
    companion object
}
