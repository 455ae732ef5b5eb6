/*
 * Record marking a chat group as closed to linked devices, with a reason and an account-devices
 * activation value.
 */
package dev.ipf.marmotkit

data class ChatClosedToLinkedDevicesFfi (
    var `groupIdHex`: kotlin.String, 
    var `reason`: ChatClosedToLinkedDevicesReasonFfi, 
    var `activation`: AccountDevicesActivationFfi
) {
    
    companion object
}
