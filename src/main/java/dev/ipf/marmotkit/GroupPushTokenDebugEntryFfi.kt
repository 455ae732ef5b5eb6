/*
 * Describes one group member's push token for debugging, as a mutable data class whose equality,
 * hashing and copy use all ten fields.
 */
package dev.ipf.marmotkit

public data class GroupPushTokenDebugEntryFfi(
    public var memberIdHex: String,
    public var leafIndex: UInt,
    public var platform: PushPlatformFfi,
    public var tokenFingerprint: String,
    public var serverPubkeyHex: String,
    public var hasRelayHint: Boolean,
    public var activeLeaf: Boolean,
    public var memberMatchesActiveLeaf: Boolean,
    public var isLocalMember: Boolean,
    public var updatedAtMs: Long,
) {

    /**
     * Empty companion, available as a target for extension functions.
     */
    public companion object
}
