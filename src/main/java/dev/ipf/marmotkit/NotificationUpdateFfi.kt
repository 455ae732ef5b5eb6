/*
 * Carries one notification event as a mutable record: notification and conversation keys, trigger
 * and traffic class, hex account and group ids, sender and receiver, optional preview, sticker or
 * reaction content, and a millisecond timestamp.
 */
package dev.ipf.marmotkit

data class NotificationUpdateFfi (
    var notificationKey: String,
    var conversationKey: String,
    var trigger: NotificationTriggerFfi,
    var trafficClass: NotificationTrafficClassFfi,
    var accountRef: String,
    var accountIdHex: String,
    var groupIdHex: String,
    var groupName: String?,
    var isDm: Boolean,
    var isMention: Boolean,
    var messageIdHex: String?,
    var sender: NotificationUserFfi,
    var receiver: NotificationUserFfi,
    var previewText: String?,
    var sticker: StickerRefFfi?,
    var reactionEmoji: String?,
    var reactedToPreview: String?,
    var timestampMs: Long,
    var isFromSelf: Boolean
) {
    companion object
}
