/*
 * Encodes a notification participant as an account id string followed by two optional strings. The
 * update converter uses it for both sender and receiver. read, allocationSize and write walk the
 * same three fields in the same order, which the untagged byte layout depends on.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeNotificationUserFfi: FfiConverterRustBuffer<NotificationUserFfi> {
    override fun read(buf: ByteBuffer): NotificationUserFfi {
        return NotificationUserFfi(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: NotificationUserFfi): ULong {
        return FfiConverterString.allocationSize(value.accountIdHex) +
                FfiConverterOptionalString.allocationSize(value.displayName) +
                FfiConverterOptionalString.allocationSize(value.pictureUrl)
    }

    override fun write(value: NotificationUserFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.accountIdHex, buf)
        FfiConverterOptionalString.write(value.displayName, buf)
        FfiConverterOptionalString.write(value.pictureUrl, buf)
    }
}
