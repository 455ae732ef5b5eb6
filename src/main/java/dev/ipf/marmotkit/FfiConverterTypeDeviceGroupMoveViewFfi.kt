/*
 * Serializes a device-group move view as a move id, a state enum, a list of sibling records and a
 * list of slot strings, in that order. Each field goes through its own converter. read, write and
 * allocationSize must keep the same order, because position is the only thing that identifies a
 * field in the buffer.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

internal object FfiConverterTypeDeviceGroupMoveViewFfi : FfiConverterRustBuffer<DeviceGroupMoveViewFfi> {
    override fun read(buf: ByteBuffer): DeviceGroupMoveViewFfi {
        return DeviceGroupMoveViewFfi(
            moveId = FfiConverterString.read(buf),
            state = FfiConverterTypeDeviceGroupMoveStateFfi.read(buf),
            oldSiblings = FfiConverterSequenceTypeDeviceGroupMoveSiblingFfi.read(buf),
            overriddenRejectionSlots = FfiConverterSequenceString.read(buf),
        )
    }

    override fun allocationSize(value: DeviceGroupMoveViewFfi) = (
            FfiConverterString.allocationSize(value.moveId) +
                    FfiConverterTypeDeviceGroupMoveStateFfi.allocationSize(value.state) +
                    FfiConverterSequenceTypeDeviceGroupMoveSiblingFfi.allocationSize(value.oldSiblings) +
                    FfiConverterSequenceString.allocationSize(value.overriddenRejectionSlots)
            )

    override fun write(value: DeviceGroupMoveViewFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.moveId, buf)
        // The state sits between the variable-length id and the lists as a fixed four bytes.
        FfiConverterTypeDeviceGroupMoveStateFfi.write(value.state, buf)
        FfiConverterSequenceTypeDeviceGroupMoveSiblingFfi.write(value.oldSiblings, buf)
        FfiConverterSequenceString.write(value.overriddenRejectionSlots, buf)
    }
}
