/*
 * Serializes a device-link prompt as a prompt id, an optional slot id, a request time and a state,
 * in that fixed order. The state is a tagged union whose size depends on its variant, so
 * allocationSize asks the state's converter for it instead of adding a constant.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

internal object FfiConverterTypeDeviceLinkPromptFfi : FfiConverterRustBuffer<DeviceLinkPromptFfi> {
    override fun read(buf: ByteBuffer): DeviceLinkPromptFfi {
        return DeviceLinkPromptFfi(
            promptId = FfiConverterString.read(buf),
            slotIdHex = FfiConverterOptionalString.read(buf),
            requestedAt = FfiConverterULong.read(buf),
            state = FfiConverterTypeDeviceLinkPromptStateFfi.read(buf),
        )
    }

    override fun allocationSize(value: DeviceLinkPromptFfi) = (
            FfiConverterString.allocationSize(value.promptId) +
                    FfiConverterOptionalString.allocationSize(value.slotIdHex) +
                    FfiConverterULong.allocationSize(value.requestedAt) +
                    FfiConverterTypeDeviceLinkPromptStateFfi.allocationSize(value.state)
            )

    override fun write(value: DeviceLinkPromptFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.promptId, buf)
        // A null slot id is still passed to the optional converter, which reads and writes it at
        // this same position.
        FfiConverterOptionalString.write(value.slotIdHex, buf)
        FfiConverterULong.write(value.requestedAt, buf)
        FfiConverterTypeDeviceLinkPromptStateFfi.write(value.state, buf)
    }
}
