/*
 * Holds one sibling's hex slot id, label and question-suppressed flag as mutable fields.
 */
package dev.ipf.marmotkit

data class DeviceGroupMoveSiblingFfi (
    var `slotIdHex`: kotlin.String, 
    var `label`: kotlin.String, 
    var `questionSuppressed`: kotlin.Boolean
) {
    companion object
}
