/*
 * Serializes a DeviceLinkSnapshotFfi record to and from a byte buffer by passing each of its five
 * fields, in a fixed order, to the converter for that field's type. write must emit exactly as
 * many bytes as allocationSize predicts. read must take the fields in the same order write
 * produced them, or every later field is decoded from the wrong bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeDeviceLinkSnapshotFfi: FfiConverterRustBuffer<DeviceLinkSnapshotFfi> {
    override fun read(buf: ByteBuffer): DeviceLinkSnapshotFfi {
        // Kotlin evaluates arguments left to right, so each nested read moves the shared buffer
        // position forward before the next field is decoded.
        return DeviceLinkSnapshotFfi(
            FfiConverterOptionalTypeNewDeviceLinkStateFfi.read(buf),
            FfiConverterSequenceTypeDeviceLinkPromptFfi.read(buf),
            FfiConverterSequenceTypeDeviceGroupMoveViewFfi.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterSequenceTypeLinkChatProgressFfi.read(buf),
        )
    }

    override fun allocationSize(value: DeviceLinkSnapshotFfi) = (
            FfiConverterOptionalTypeNewDeviceLinkStateFfi.allocationSize(value.`newDevice`) +
            FfiConverterSequenceTypeDeviceLinkPromptFfi.allocationSize(value.`prompts`) +
            FfiConverterSequenceTypeDeviceGroupMoveViewFfi.allocationSize(value.`moves`) +
            FfiConverterBoolean.allocationSize(value.`deviceGroupStalled`) +
            FfiConverterSequenceTypeLinkChatProgressFfi.allocationSize(value.`chatProgress`)
    )

    override fun write(value: DeviceLinkSnapshotFfi, buf: ByteBuffer) {
            FfiConverterOptionalTypeNewDeviceLinkStateFfi.write(value.`newDevice`, buf)
            FfiConverterSequenceTypeDeviceLinkPromptFfi.write(value.`prompts`, buf)
            FfiConverterSequenceTypeDeviceGroupMoveViewFfi.write(value.`moves`, buf)
            FfiConverterBoolean.write(value.`deviceGroupStalled`, buf)
            FfiConverterSequenceTypeLinkChatProgressFfi.write(value.`chatProgress`, buf)
    }
}
