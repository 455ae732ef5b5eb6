/*
 * Two-value enum tagging the source of a group system event, where declaration order fixes each
 * constant's ordinal.
 */
package dev.ipf.marmotkit

/**
 * Where a [GroupSystemEventFfi] comes from.
 */
public enum class GroupSystemEventProvenanceFfi {
    
    AUTHENTICATED_GROUP_STATE,
    MEMBER_AUTHORED;
    public companion object
}
