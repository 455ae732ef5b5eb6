/*
 * Record PollOptionResultFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class PollOptionResultFfi(
    var id: String,
    var label: String,
    var votes: ULong,
) {
    companion object
}
