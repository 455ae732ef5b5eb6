/*
 * Pairs a timeline projection update with the hex id and label of its account.
 */
package dev.ipf.marmotkit

data class RuntimeProjectionUpdateFfi(
    var accountIdHex: kotlin.String,
    var accountLabel: kotlin.String,
    var update: TimelineProjectionUpdateFfi
) {
    companion object
}
