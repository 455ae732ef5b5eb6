/*
 * Names the two directions in which conversation pages move.
 */
package dev.ipf.marmotkit

enum class ConversationPageDirectionFfi {
    
    OLDER,
    NEWER;
    companion object
}
