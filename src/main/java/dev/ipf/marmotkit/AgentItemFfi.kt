/*
 * Record AgentItemFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class AgentItemFfi(
    var version: ULong,
    var state: AgentItemStateFfi,
    var title: String,
    var harness: String,
    var itemId: String,
    var seq: ULong,
    var itemType: String,
    var fieldsJson: String,
    var session: String?,
    var turn: String?,
    var startedByMessageIdHex: String?,
    var settles: List<String>,
    var alerts: Boolean,
) {
    companion object
}
