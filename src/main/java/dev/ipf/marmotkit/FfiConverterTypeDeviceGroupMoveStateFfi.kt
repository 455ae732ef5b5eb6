/*
 * Encodes the device-group move state as a four-byte integer equal to its ordinal plus one, so the
 * first entry is sent as 1.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

internal object FfiConverterTypeDeviceGroupMoveStateFfi : FfiConverterRustBuffer<DeviceGroupMoveStateFfi> {
    override fun read(buf: ByteBuffer) =
        try {
            // Subtracting one undoes that shift, so a tag of 0 gives index -1.
            DeviceGroupMoveStateFfi.entries[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ErrorLogger.logError("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: DeviceGroupMoveStateFfi) = 4UL

    override fun write(value: DeviceGroupMoveStateFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
