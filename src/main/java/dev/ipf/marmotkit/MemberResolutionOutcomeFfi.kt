/*
 * Records one account's resolution status alongside an unsigned count of selected devices.
 */
package dev.ipf.marmotkit

data class MemberResolutionOutcomeFfi (
    var `accountIdHex`: kotlin.String, 
    var `status`: MemberResolutionStatusFfi, 
    var `selectedDeviceCount`: kotlin.UInt
) {
    companion object
}
