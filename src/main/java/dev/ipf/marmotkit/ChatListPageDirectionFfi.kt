/*
 * A two-value enum naming a paging direction, forward or backward.
 */
package dev.ipf.marmotkit

enum class ChatListPageDirectionFfi {
    FORWARD, 
    BACKWARD;
    
    
    companion object
}
