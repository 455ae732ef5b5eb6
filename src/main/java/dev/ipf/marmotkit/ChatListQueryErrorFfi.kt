/*
 * Enumerates nine error cases for a chat list query; a `when` that matches on it as an expression
 * must handle every constant.
 */
package dev.ipf.marmotkit

enum class ChatListQueryErrorFfi {
    TOO_DEEP, 
    TOO_MANY_NODES, 
    TOO_MANY_GROUP_IDS, 
    CHILD_OUT_OF_RANGE, 
    CHILD_NOT_AFTER_PARENT, 
    SHARED_CHILD, 
    UNREACHABLE_NODE, 
    TEXT_TOO_LONG, 
    MESSAGE_TEXT_IN_WINDOW;
    
    
    companion object
}
