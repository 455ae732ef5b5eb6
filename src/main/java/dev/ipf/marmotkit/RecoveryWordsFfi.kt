/*
 * Holds a mutable list of recovery words alongside ConfirmPositionFfi entries.
 */
package dev.ipf.marmotkit

data class RecoveryWordsFfi (
    var `words`: List<String>, 
    var `confirmPositions`: List<ConfirmPositionFfi>
) {
    companion object
}
