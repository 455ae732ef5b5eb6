/*
 * Pairs a hex group id with its history import state; both fields are mutable.
 */
package dev.ipf.marmotkit

data class ChatHistoryImportFfi (
    var groupIdHex: String
    , var state: ChatHistoryImportStateFfi
    )  {
    companion object
}
