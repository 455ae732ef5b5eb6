/*
 * Encodes the device-link end reason enum as a four-byte integer equal to its ordinal plus one,
 * and it is the payload of the Ended prompt state. Reordering the enum entries changes every
 * encoded value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

internal object FfiConverterTypeDeviceLinkEndReasonFfi : FfiConverterRustBuffer<DeviceLinkEndReasonFfi> {
    override fun read(buf: ByteBuffer) =
        try {
            DeviceLinkEndReasonFfi.entries[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ErrorLogger.logError("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: DeviceLinkEndReasonFfi) = 4UL

    override fun write(value: DeviceLinkEndReasonFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
