/*
 * Passes transfer control objects across the native boundary as raw JNA pointers. lower hands out
 * a cloned pointer and lift wraps a received one. Buffer reads and writes store the pointer's
 * address as a signed 8-byte long.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeMediaFileTransferControlFfi: FfiConverter<MediaFileTransferControlFfi, Pointer> {
    override fun lower(value: MediaFileTransferControlFfi): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): MediaFileTransferControlFfi {
        return MediaFileTransferControlFfi(value)
    }

    override fun read(buf: ByteBuffer): MediaFileTransferControlFfi {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: MediaFileTransferControlFfi) = 8UL

    override fun write(value: MediaFileTransferControlFfi, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
