/*
 * Holds group id strings in one list whose element order carries the pinning order.
 */
package dev.ipf.marmotkit

/**
 * Ordered pinned-chat state.
 */
data class ChatPinStateFfi(
    var `orderedGroupIds`: List<kotlin.String>
) {
    companion object
}
