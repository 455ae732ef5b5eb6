/*
 * Carries one member's hex id, self and admin flags, and whether removing, promoting or demoting
 * that member is allowed.
 */
package dev.ipf.marmotkit

public data class GroupMemberActionStateFfi(
    public var `memberIdHex`: kotlin.String,
    public var `isSelf`: kotlin.Boolean,
    public var `isAdmin`: kotlin.Boolean,
    public var `canRemove`: kotlin.Boolean,
    public var `canPromote`: kotlin.Boolean,
    public var `canDemote`: kotlin.Boolean,
) {
    public companion object
}
