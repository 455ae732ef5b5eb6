/*
 * Serializes a chat's notification settings: three strings for account and group identity, the
 * muted flag, an optional mute end time and an update time. read, allocationSize and write each
 * visit the same six fields in one order. read passes them positionally to the constructor, so
 * reordering any one of them breaks the byte layout.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeChatNotificationSettingsFfi: FfiConverterRustBuffer<ChatNotificationSettingsFfi> {
    override fun read(buf: ByteBuffer): ChatNotificationSettingsFfi {
        return ChatNotificationSettingsFfi(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalLong.read(buf),
            FfiConverterLong.read(buf),
        )
    }

    /**
     * The sum of each field's size, used to size the buffer before write runs.
     */
    override fun allocationSize(value: ChatNotificationSettingsFfi): ULong = (
            FfiConverterString.allocationSize(value.`accountRef`)
            + FfiConverterString.allocationSize(value.`accountIdHex`)
            + FfiConverterString.allocationSize(value.`groupIdHex`)
            + FfiConverterBoolean.allocationSize(value.`muted`)
            + FfiConverterOptionalLong.allocationSize(value.`mutedUntilMs`)
            + FfiConverterLong.allocationSize(value.`updatedAtMs`)
    )

    override fun write(value: ChatNotificationSettingsFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.`accountRef`, buf)
        FfiConverterString.write(value.`accountIdHex`, buf)
        FfiConverterString.write(value.`groupIdHex`, buf)
        FfiConverterBoolean.write(value.`muted`, buf)
        FfiConverterOptionalLong.write(value.`mutedUntilMs`, buf)
        FfiConverterLong.write(value.`updatedAtMs`, buf)
    }
}
