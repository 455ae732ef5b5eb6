/*
 * Mutable download policy that pairs an automatic flag with three unsigned 64-bit values, none of
 * which can be negative.
 */
package dev.ipf.marmotkit

data class AttachmentDownloadPolicyFfi(
    var automatic: kotlin.Boolean,
    var retainedBytes: kotlin.ULong,
    var diskReserve: kotlin.ULong,
    var transferLimit: kotlin.ULong,
) {
    companion object
}
