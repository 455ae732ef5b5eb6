/*
 * Holds one group's record as a plain mutable value, covering profile, membership, leave and
 * disband state, with no logic of its own.
 */
package dev.ipf.marmotkit

/**
 * Equality, hashing and copy() cover every field, all var, so mutating a record used as a map key
 * or set member breaks lookups.
 */
data class AppGroupRecordFfi (
    var groupIdHex: String, 
    var protocolProfile: AppProtocolProfileFfi, 
    var endpoint: String, 
    var profilePresent: Boolean, 
    var name: String, 
    var description: String, 
    var admins: List<String>, 
    var relays: List<String>, 
    var nostrGroupIdHex: String, 
    var avatarUrl: String?, 
    var avatarDim: String?, 
    var avatarThumbhash: String?, 
    var imageHashHex: String?, 
    var encryptedMedia: AppGroupEncryptedMediaComponentFfi, 
    var disappearingMessageSecs: ULong, 
    var archived: Boolean, 
    var pendingConfirmation: Boolean, 
    var unrecoverable: Boolean, 
    var selfMembership: SelfMembershipFfi, 
    var leaveRequestPending: Boolean, 
    var leaveRequestedAtMs: ULong?, 
    var leaveBlocked: Boolean, 
    var disbanding: Boolean, 
    var disbandRequest: DisbandRequestFfi?, 
    var disbanded: Boolean, 
    var welcomerAccountIdHex: String?, 
    var viaWelcomeMessageIdHex: String?
) {
    
    /**
     * Empty, yet it lets companion extension functions be called on the class name.
     */
    companion object
}
