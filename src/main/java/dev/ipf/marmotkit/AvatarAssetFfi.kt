/*
 * Data holder for one avatar target, where reference and acquisition may be null and both counters
 * are unsigned 64-bit; equality and copy cover all six fields.
 */
package dev.ipf.marmotkit

data class AvatarAssetFfi (
    var `target`: kotlin.String,
    var `reference`: kotlin.String?, 
    var `availability`: AvatarAvailabilityFfi, 
    var `acquisition`: AvatarAcquisitionStateFfi?, 
    var `contentRevision`: kotlin.ULong, 
    var `byteCount`: kotlin.ULong
) {
    companion object
}
