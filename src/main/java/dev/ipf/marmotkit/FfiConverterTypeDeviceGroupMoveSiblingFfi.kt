/*
 * Serializes one sibling record of a device-group move as two strings, slot id then label,
 * followed by a boolean flag. read, write and allocationSize must walk the fields in this same
 * order, because the buffer holds no field names.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

internal object FfiConverterTypeDeviceGroupMoveSiblingFfi : FfiConverterRustBuffer<DeviceGroupMoveSiblingFfi> {
    override fun read(buf: ByteBuffer): DeviceGroupMoveSiblingFfi {
        return DeviceGroupMoveSiblingFfi(
            slotIdHex = FfiConverterString.read(buf),
            label = FfiConverterString.read(buf),
            questionSuppressed = FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The sum equals the number of bytes write emits for the same value.
     */
    override fun allocationSize(value: DeviceGroupMoveSiblingFfi) = (
            FfiConverterString.allocationSize(value.slotIdHex) +
                    FfiConverterString.allocationSize(value.label) +
                    FfiConverterBoolean.allocationSize(value.questionSuppressed)
            )

    override fun write(value: DeviceGroupMoveSiblingFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.slotIdHex, buf)
        FfiConverterString.write(value.label, buf)
        FfiConverterBoolean.write(value.questionSuppressed, buf)
    }
}
