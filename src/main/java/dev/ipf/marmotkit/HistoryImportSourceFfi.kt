/*
 * Mutable record pairing a device slot id, kept as hex text, with its label.
 */
package dev.ipf.marmotkit

public data class HistoryImportSourceFfi(
    var deviceSlotIdHex: String, 
    var deviceLabel: String
) {
    public companion object
}
