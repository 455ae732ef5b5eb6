/*
 * Record PresentationVersionFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class PresentationVersionFfi(
    var accountStoreEpoch: ByteArray,
    var revision: ULong,
) {
    companion object
}
