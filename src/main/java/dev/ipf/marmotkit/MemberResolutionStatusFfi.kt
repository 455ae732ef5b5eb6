/*
 * Enumerates seven resolution statuses; ordinals follow declaration order, so inserting an entry
 * shifts later ordinals.
 */
package dev.ipf.marmotkit

enum class MemberResolutionStatusFfi {
    
    SELECTED,
    MISSING_KEY_PACKAGE,
    OBSOLETE_KEY_PACKAGE,
    INVALID_KEY_PACKAGE,
    INCOMPATIBLE_KEY_PACKAGE,
    MISSING_INBOX_ROUTE,
    INCOMPLETE;

    companion object
}
