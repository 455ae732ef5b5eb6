/*
 * Mutable value type describing one linked device; only linkedBySlotIdHex and lastActiveAt may be
 * null, and data-class equality compares every field.
 */
package dev.ipf.marmotkit

/**
 * A linked device, as surfaced to the host.
 */
data class LinkedDeviceFfi (
      var `slotIdHex`: kotlin.String, 
      var `isThisDevice`: kotlin.Boolean, 
      var `label`: kotlin.String, 
      var `client`: kotlin.String, 
      var `platform`: kotlin.String, 
      var `linkedAt`: kotlin.ULong, 
      var `linkedBySlotIdHex`: kotlin.String?, 
      var `status`: LinkedDeviceStatusFfi, 
      var `addToAllChats`: kotlin.Boolean, 
      var `bringHistory`: kotlin.Boolean, 
      var `keepWhileInactive`: kotlin.Boolean, 
      var `lastActiveAt`: kotlin.ULong?, 
      var `inactive`: kotlin.Boolean, 
      var `removalPending`: kotlin.Boolean
) {
    /**
     * Empty companion object, which extension functions can target as a type-level receiver.
     */
    companion object
}
