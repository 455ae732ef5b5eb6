/*
 * Carries one rejoin invitation, held in the rejoinInvitations list of GroupRecoveryStatusFfi.
 */
package dev.ipf.marmotkit

public data class GroupRejoinInvitationFfi(
    public var welcomeIdHex: String,
    public var welcomerAccountIdHex: String,
    public var epoch: kotlin.ULong,
    public var localStateToken: String,
) {

    public companion object
}
