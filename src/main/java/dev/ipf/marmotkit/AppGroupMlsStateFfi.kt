/*
 * Holds a mutable snapshot of one group's MLS state (identifier, profile, lifecycle, epoch,
 * members, required components and disbanding status), with equality and copying by value as a
 * data class.
 */
package dev.ipf.marmotkit

import unnamed.AppComponentFfi

/**
 * The defaulted flags sit before required fields, so a call that omits them must name every later
 * argument.
 */
data class AppGroupMlsStateFfi (
    var `groupIdHex`: kotlin.String, 
    var `protocolProfile`: AppProtocolProfileFfi, 
    var `lifecycleState`: GroupLifecycleStateFfi, 
    var `epoch`: kotlin.ULong, 
    var `memberCount`: kotlin.UInt, 
    var `unrecoverable`: kotlin.Boolean, 
    var `requiredAppComponents`: List<AppComponentFfi>, 
    var `disbandingEnabled`: kotlin.Boolean, 
    var `disbanding`: kotlin.Boolean, 
    var `hasDisbandingBlockers`: kotlin.Boolean = false, 
    var `ownAccountBlocksDisbanding`: kotlin.Boolean = false, 
    var `disbandingBlockers`: List<kotlin.String>, 
    var `disbandRequest`: DisbandRequestFfi?, 
    var `convergenceParked`: kotlin.Boolean = false
) {
    companion object
}
