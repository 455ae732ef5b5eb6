/*
 * Record MessageTagFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class MessageTagFfi(
    var values: List<String>,
) {
    companion object
}
