/*
 * Describes one group member: hex id, npub, optional account and display name, role flags, and a
 * device count that defaults to 1.
 */
package dev.ipf.marmotkit

public data class GroupMemberDetailsFfi(
    public var `memberIdHex`: kotlin.String,
    public var `account`: kotlin.String?,
    public var `local`: kotlin.Boolean,
    public var `isAdmin`: kotlin.Boolean,
    public var `isSelf`: kotlin.Boolean,
    public var `npub`: kotlin.String,
    public var `displayName`: kotlin.String?,
    public var `deviceCount`: kotlin.UInt = 1u
) {
    public companion object
}
