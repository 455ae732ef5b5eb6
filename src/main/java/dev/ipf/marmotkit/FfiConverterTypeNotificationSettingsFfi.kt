/*
 * Serializes NotificationSettingsFfi as two strings, accountRef then accountIdHex, followed by two
 * booleans, localNotificationsEnabled then nativePushEnabled. The size is the sum of each field
 * converter's size, so it grows with the string contents. read, write and allocationSize list the
 * fields in one shared order, and that order is the only thing keeping the bytes aligned.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

internal object FfiConverterTypeNotificationSettingsFfi: FfiConverterRustBuffer<NotificationSettingsFfi> {
    override fun read(buf: ByteBuffer): NotificationSettingsFfi {
        return NotificationSettingsFfi(
            accountRef = FfiConverterString.read(buf),
            accountIdHex = FfiConverterString.read(buf),
            localNotificationsEnabled = FfiConverterBoolean.read(buf),
            nativePushEnabled = FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: NotificationSettingsFfi) = (
            FfiConverterString.allocationSize(value.accountRef) +
            FfiConverterString.allocationSize(value.accountIdHex) +
            FfiConverterBoolean.allocationSize(value.localNotificationsEnabled) +
            FfiConverterBoolean.allocationSize(value.nativePushEnabled)
    )

    override fun write(value: NotificationSettingsFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.accountRef, buf)
            FfiConverterString.write(value.accountIdHex, buf)
            FfiConverterBoolean.write(value.localNotificationsEnabled, buf)
            FfiConverterBoolean.write(value.nativePushEnabled, buf)
    }
}
