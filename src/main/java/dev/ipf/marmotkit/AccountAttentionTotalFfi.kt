/*
 * Record AccountAttentionTotalFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class AccountAttentionTotalFfi(
    var unreadCount: ULong,
    var unreadMentionCount: ULong,
    var unreadConversations: ULong,
    var attentionOnlyConversations: ULong,
) {
    companion object
}
