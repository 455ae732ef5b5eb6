/*
 * Serializes one emoji entry of a device-link comparison code as two strings, emoji then
 * description. read and write must use the same order, since nothing in the bytes tells the two
 * strings apart.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

internal object FfiConverterTypeDeviceLinkEmojiFfi : FfiConverterRustBuffer<DeviceLinkEmojiFfi> {
    override fun read(buf: ByteBuffer): DeviceLinkEmojiFfi {
        return DeviceLinkEmojiFfi(
            emoji = FfiConverterString.read(buf),
            description = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: DeviceLinkEmojiFfi) = (
            FfiConverterString.allocationSize(value.emoji) +
                    FfiConverterString.allocationSize(value.description)
            )

    override fun write(value: DeviceLinkEmojiFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.emoji, buf)
        FfiConverterString.write(value.description, buf)
    }
}
