/*
 * Record AccountUnreadFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class AccountUnreadFfi(
    var accountIdHex: String,
    var unreadCount: ULong,
    var unreadConversations: ULong,
    var attentionOnlyConversations: ULong,
    var hasUnread: Boolean,
) {
    companion object
}
