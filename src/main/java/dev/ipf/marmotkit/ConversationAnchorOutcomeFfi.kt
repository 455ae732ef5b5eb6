/*
 * Pairs the resolved anchor kind with an index that may be null.
 */
package dev.ipf.marmotkit

/**
 * Rendering state to use for one conversation.
 */
data class ConversationAnchorOutcomeFfi(
    var kind: ConversationAnchorKindFfi,
    var index: UInt?
) {
    companion object
}
