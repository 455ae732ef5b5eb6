/*
 * Pairs a received message with the hex id and label of its account.
 */
package dev.ipf.marmotkit

data class RuntimeMessageReceivedFfi(
    var accountIdHex: kotlin.String,
    var accountLabel: kotlin.String,
    var message: ReceivedMessageFfi
) {
    companion object
}
