/*
 * Converts a chat-list row record to and from a byte buffer as a flat run of its thirty-one
 * fields, passing each field to the converter for that field's type. read, write and
 * allocationSize walk the fields in one fixed order, and that order alone defines the byte layout,
 * because no field names or tags are stored. allocationSize must count exactly the bytes write
 * produces, so a caller can size a buffer before writing into it. Nested records, enums, sequences
 * and optionals are handled by their own converters, which this object calls in turn.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Holds no state, so one shared instance serves every row and every thread that calls it.
 */
public object FfiConverterTypeChatListRowFfi : FfiConverterRustBuffer<ChatListRowFfi> {
    /**
     * Each field is read from the buffer's current position, which then moves past it. Kotlin
     * evaluates named arguments in the order they are written, so the order of these lines is the
     * wire order, whatever the constructor's parameter order is. Moving one line here without the
     * same change in write and allocationSize shifts every later field and corrupts the decode.
     */
    override fun read(buf: ByteBuffer): ChatListRowFfi =
        ChatListRowFfi(
            groupIdHex = FfiConverterString.read(buf),
            pinned = FfiConverterBoolean.read(buf),
            pinnedPosition = FfiConverterOptionalUInt.read(buf),
            archived = FfiConverterBoolean.read(buf),
            pendingConfirmation = FfiConverterBoolean.read(buf),
            lifecycleState = FfiConverterTypeGroupLifecycleStateFfi.read(buf),
            disbanding = FfiConverterBoolean.read(buf),
            disbandRequest = FfiConverterOptionalTypeDisbandRequestFfi.read(buf),
            title = FfiConverterString.read(buf),
            groupName = FfiConverterString.read(buf),
            avatarUrl = FfiConverterOptionalString.read(buf),
            avatar = FfiConverterOptionalTypeChatListAvatarFfi.read(buf),
            lastMessage = FfiConverterOptionalTypeChatListMessagePreviewFfi.read(buf),
            unreadCount = FfiConverterULong.read(buf),
            hasUnread = FfiConverterBoolean.read(buf),
            manuallyMarkedUnread = FfiConverterBoolean.read(buf),
            unreadMentionCount = FfiConverterULong.read(buf),
            unreadMention = FfiConverterBoolean.read(buf),
            firstUnreadMessageIdHex = FfiConverterOptionalString.read(buf),
            lastReadMessageIdHex = FfiConverterOptionalString.read(buf),
            lastReadTimelineAt = FfiConverterOptionalULong.read(buf),
            conversationCreatedAt = FfiConverterULong.read(buf),
            activitySortAt = FfiConverterULong.read(buf),
            updatedAt = FfiConverterULong.read(buf),
            selfMembership = FfiConverterTypeSelfMembershipFfi.read(buf),
            conversationKind = FfiConverterTypeChatConversationKindFfi.read(buf),
            muted = FfiConverterBoolean.read(buf),
            mutedUntilMs = FfiConverterOptionalLong.read(buf),
            leaveRequestPending = FfiConverterBoolean.read(buf),
            leaveRequestedAtMs = FfiConverterOptionalULong.read(buf),
            leaveBlocked = FfiConverterBoolean.read(buf),
        )

    /**
     * Adds up the byte count that each field's converter reports. Strings, optionals and the
     * nested avatar and message preview have sizes that depend on their content, so the total
     * differs from row to row. The result has to equal what write emits: a smaller total leaves
     * the buffer too short for write, and a larger one leaves unused bytes at the end.
     */
    override fun allocationSize(value: ChatListRowFfi): ULong =
        (
            FfiConverterString.allocationSize(value.groupIdHex) +
                FfiConverterBoolean.allocationSize(value.pinned) +
                FfiConverterOptionalUInt.allocationSize(value.pinnedPosition) +
                FfiConverterBoolean.allocationSize(value.archived) +
                FfiConverterBoolean.allocationSize(value.pendingConfirmation) +
                FfiConverterTypeGroupLifecycleStateFfi.allocationSize(value.lifecycleState) +
                FfiConverterBoolean.allocationSize(value.disbanding) +
                FfiConverterOptionalTypeDisbandRequestFfi.allocationSize(value.disbandRequest) +
                FfiConverterString.allocationSize(value.title) +
                FfiConverterString.allocationSize(value.groupName) +
                FfiConverterOptionalString.allocationSize(value.avatarUrl) +
                FfiConverterOptionalTypeChatListAvatarFfi.allocationSize(value.avatar) +
                FfiConverterOptionalTypeChatListMessagePreviewFfi.allocationSize(value.lastMessage) +
                FfiConverterULong.allocationSize(value.unreadCount) +
                FfiConverterBoolean.allocationSize(value.hasUnread) +
                FfiConverterBoolean.allocationSize(value.manuallyMarkedUnread) +
                FfiConverterULong.allocationSize(value.unreadMentionCount) +
                FfiConverterBoolean.allocationSize(value.unreadMention) +
                FfiConverterOptionalString.allocationSize(value.firstUnreadMessageIdHex) +
                FfiConverterOptionalString.allocationSize(value.lastReadMessageIdHex) +
                FfiConverterOptionalULong.allocationSize(value.lastReadTimelineAt) +
                FfiConverterULong.allocationSize(value.conversationCreatedAt) +
                FfiConverterULong.allocationSize(value.activitySortAt) +
                FfiConverterULong.allocationSize(value.updatedAt) +
                FfiConverterTypeSelfMembershipFfi.allocationSize(value.selfMembership) +
                FfiConverterTypeChatConversationKindFfi.allocationSize(value.conversationKind) +
                FfiConverterBoolean.allocationSize(value.muted) +
                FfiConverterOptionalLong.allocationSize(value.mutedUntilMs) +
                FfiConverterBoolean.allocationSize(value.leaveRequestPending) +
                FfiConverterOptionalULong.allocationSize(value.leaveRequestedAtMs) +
                FfiConverterBoolean.allocationSize(value.leaveBlocked)
        ).toULong()

    /**
     * Writes fields in exactly the order read consumes them. The buffer must already have room for
     * allocationSize(value) bytes from its current position.
     */
    override fun write(
        value: ChatListRowFfi,
        buf: ByteBuffer,
    ) {
        FfiConverterString.write(value.groupIdHex, buf)
        FfiConverterBoolean.write(value.pinned, buf)
        // Optional fields are written whether or not a value is present, and their converter
        // encodes whether the value exists. This keeps every later field at the position read
        // expects.
        FfiConverterOptionalUInt.write(value.pinnedPosition, buf)
        FfiConverterBoolean.write(value.archived, buf)
        FfiConverterBoolean.write(value.pendingConfirmation, buf)
        FfiConverterTypeGroupLifecycleStateFfi.write(value.lifecycleState, buf)
        FfiConverterBoolean.write(value.disbanding, buf)
        FfiConverterOptionalTypeDisbandRequestFfi.write(value.disbandRequest, buf)
        FfiConverterString.write(value.title, buf)
        FfiConverterString.write(value.groupName, buf)
        FfiConverterOptionalString.write(value.avatarUrl, buf)
        FfiConverterOptionalTypeChatListAvatarFfi.write(value.avatar, buf)
        FfiConverterOptionalTypeChatListMessagePreviewFfi.write(value.lastMessage, buf)
        // unreadCount and hasUnread are sent as separate fields, and nothing here derives one from
        // the other. The same holds for unreadMentionCount and unreadMention, so each pair is
        // encoded exactly as the caller set it.
        FfiConverterULong.write(value.unreadCount, buf)
        FfiConverterBoolean.write(value.hasUnread, buf)
        FfiConverterBoolean.write(value.manuallyMarkedUnread, buf)
        FfiConverterULong.write(value.unreadMentionCount, buf)
        FfiConverterBoolean.write(value.unreadMention, buf)
        FfiConverterOptionalString.write(value.firstUnreadMessageIdHex, buf)
        FfiConverterOptionalString.write(value.lastReadMessageIdHex, buf)
        FfiConverterOptionalULong.write(value.lastReadTimelineAt, buf)
        FfiConverterULong.write(value.conversationCreatedAt, buf)
        FfiConverterULong.write(value.activitySortAt, buf)
        FfiConverterULong.write(value.updatedAt, buf)
        FfiConverterTypeSelfMembershipFfi.write(value.selfMembership, buf)
        FfiConverterTypeChatConversationKindFfi.write(value.conversationKind, buf)
        FfiConverterBoolean.write(value.muted, buf)
        // mutedUntilMs goes through the signed optional Long converter, while the other timestamps
        // in this record use unsigned converters. Whichever converter is used here must be the
        // same one used for this field in read and allocationSize.
        FfiConverterOptionalLong.write(value.mutedUntilMs, buf)
        FfiConverterBoolean.write(value.leaveRequestPending, buf)
        FfiConverterOptionalULong.write(value.leaveRequestedAtMs, buf)
        // leaveBlocked is the last field. A new field must be added at the same position in read,
        // allocationSize and write.
        FfiConverterBoolean.write(value.leaveBlocked, buf)
    }
}
