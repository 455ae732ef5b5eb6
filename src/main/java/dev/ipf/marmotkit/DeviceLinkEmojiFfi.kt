/*
 * Pairs an emoji string with its text description, compared by both fields.
 */
package dev.ipf.marmotkit

data class DeviceLinkEmojiFfi (
    var `emoji`: kotlin.String, 
    var `description`: kotlin.String
) {
    companion object
}
