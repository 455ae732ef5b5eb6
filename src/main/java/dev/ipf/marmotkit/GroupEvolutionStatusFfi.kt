/*
 * Reports one evolution's phase and epoch change; the signed message id may be null.
 */
package dev.ipf.marmotkit

data class GroupEvolutionStatusFfi(
    var idHex: String,
    var phase: GroupEvolutionPhaseFfi,
    var sourceEpoch: kotlin.ULong,
    var targetEpoch: kotlin.ULong,
    var signedMessageIdHex: kotlin.String?,
) {
    companion object
}
