/*
 * Records one failure as a hex event id plus free-text reason.
 */
package dev.ipf.marmotkit

data class RelayFailureFfi (
    var `eventIdHex`: kotlin.String, 
    var `reason`: kotlin.String
) {
    companion object
}
