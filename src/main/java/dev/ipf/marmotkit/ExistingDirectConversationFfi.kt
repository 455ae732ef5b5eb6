/*
 * Holds a direct conversation's hex group id, its lifecycle and membership state, its status flags
 * and its sort timestamp. The fields are var, so they can change after construction, and equality
 * compares their current values.
 */
package dev.ipf.marmotkit

import unnamed.TimeStamp

public data class ExistingDirectConversationFfi (
    var `groupIdHex`: kotlin.String, 
    var `reusable`: kotlin.Boolean, 
    var `lifecycleState`: GroupLifecycleStateFfi, 
    var `selfMembership`: SelfMembershipFfi, 
    var `pendingConfirmation`: kotlin.Boolean, 
    var `leaveRequestPending`: kotlin.Boolean, 
    var `disbanding`: kotlin.Boolean, 
    var `archived`: kotlin.Boolean, 
    var `activitySortAt`: TimeStamp
) {
    companion object
}
