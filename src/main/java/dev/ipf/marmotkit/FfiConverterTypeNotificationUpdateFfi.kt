/*
 * Serializes a notification update record to and from a flat byte buffer, handing each field to
 * its own converter in a fixed sequence. read consumes the fields one after another.
 * allocationSize sums each field's encoded size so a buffer can be sized before write fills it.
 * write then emits the same fields in the same order. No field names or tags are written, so the
 * three members must keep an identical field order, and a change to one must be made to all three.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeNotificationUpdateFfi: FfiConverterRustBuffer<NotificationUpdateFfi> {
    /**
     * Builds the record positionally, so the read calls must line up with the constructor's
     * parameter order. The buffer position advances as each nested converter consumes its bytes,
     * so these calls cannot be reordered on their own.
     */
    override fun read(buf: ByteBuffer): NotificationUpdateFfi {
        return NotificationUpdateFfi(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeNotificationTriggerFfi.read(buf),
            FfiConverterTypeNotificationTrafficClassFfi.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeNotificationUserFfi.read(buf),
            FfiConverterTypeNotificationUserFfi.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeStickerRefFfi.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The total is the plain sum of per-field sizes and is meant to equal exactly the bytes write
     * emits. Keep it in step with write whenever a field is added, removed or changes type.
     */
    override fun allocationSize(value: NotificationUpdateFfi): ULong {
        return FfiConverterString.allocationSize(value.notificationKey) +
                FfiConverterString.allocationSize(value.conversationKey) +
                FfiConverterTypeNotificationTriggerFfi.allocationSize(value.trigger) +
                FfiConverterTypeNotificationTrafficClassFfi.allocationSize(value.trafficClass) +
                FfiConverterString.allocationSize(value.accountRef) +
                FfiConverterString.allocationSize(value.accountIdHex) +
                FfiConverterString.allocationSize(value.groupIdHex) +
                FfiConverterOptionalString.allocationSize(value.groupName) +
                FfiConverterBoolean.allocationSize(value.isDm) +
                FfiConverterBoolean.allocationSize(value.isMention) +
                FfiConverterOptionalString.allocationSize(value.messageIdHex) +
                FfiConverterTypeNotificationUserFfi.allocationSize(value.sender) +
                FfiConverterTypeNotificationUserFfi.allocationSize(value.receiver) +
                FfiConverterOptionalString.allocationSize(value.previewText) +
                FfiConverterOptionalTypeStickerRefFfi.allocationSize(value.sticker) +
                FfiConverterOptionalString.allocationSize(value.reactionEmoji) +
                FfiConverterOptionalString.allocationSize(value.reactedToPreview) +
                FfiConverterLong.allocationSize(value.timestampMs) +
                FfiConverterBoolean.allocationSize(value.isFromSelf)
    }

    /**
     * Neighbouring fields of the same type, such as isDm and isMention or sender and receiver,
     * would swap silently rather than fail if their order here drifted from read.
     */
    override fun write(value: NotificationUpdateFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.notificationKey, buf)
        FfiConverterString.write(value.conversationKey, buf)
        FfiConverterTypeNotificationTriggerFfi.write(value.trigger, buf)
        FfiConverterTypeNotificationTrafficClassFfi.write(value.trafficClass, buf)
        FfiConverterString.write(value.accountRef, buf)
        FfiConverterString.write(value.accountIdHex, buf)
        FfiConverterString.write(value.groupIdHex, buf)
        FfiConverterOptionalString.write(value.groupName, buf)
        FfiConverterBoolean.write(value.isDm, buf)
        FfiConverterBoolean.write(value.isMention, buf)
        FfiConverterOptionalString.write(value.messageIdHex, buf)
        FfiConverterTypeNotificationUserFfi.write(value.sender, buf)
        FfiConverterTypeNotificationUserFfi.write(value.receiver, buf)
        FfiConverterOptionalString.write(value.previewText, buf)
        FfiConverterOptionalTypeStickerRefFfi.write(value.sticker, buf)
        FfiConverterOptionalString.write(value.reactionEmoji, buf)
        FfiConverterOptionalString.write(value.reactedToPreview, buf)
        FfiConverterLong.write(value.timestampMs, buf)
        FfiConverterBoolean.write(value.isFromSelf, buf)
    }
}
