/*
 * Converts ChatClosedToLinkedDevicesFfi to and from a ByteBuffer by calling three converters in a
 * fixed order: the group id hex string, the reason enum, then the account devices activation. Each
 * part is handed to its own converter, so the byte layout of reason and activation is set there.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeChatClosedToLinkedDevicesFfi: FfiConverterRustBuffer<ChatClosedToLinkedDevicesFfi> {
    override fun read(buf: ByteBuffer): ChatClosedToLinkedDevicesFfi {
        return ChatClosedToLinkedDevicesFfi(
            FfiConverterString.read(buf),
            FfiConverterTypeChatClosedToLinkedDevicesReasonFfi.read(buf),
            FfiConverterTypeAccountDevicesActivationFfi.read(buf),
        )
    }

    /**
     * The reason always adds four bytes for its Int tag; the activation size comes from its own
     * converter.
     */
    override fun allocationSize(value: ChatClosedToLinkedDevicesFfi) = (
            FfiConverterString.allocationSize(value.groupIdHex) +
            FfiConverterTypeChatClosedToLinkedDevicesReasonFfi.allocationSize(value.reason) +
            FfiConverterTypeAccountDevicesActivationFfi.allocationSize(value.activation)
    )

    override fun write(value: ChatClosedToLinkedDevicesFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.groupIdHex, buf)
            FfiConverterTypeChatClosedToLinkedDevicesReasonFfi.write(value.reason, buf)
            FfiConverterTypeAccountDevicesActivationFfi.write(value.activation, buf)
    }
}
