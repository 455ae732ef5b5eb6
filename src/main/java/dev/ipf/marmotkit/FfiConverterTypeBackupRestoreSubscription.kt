/*
 * Passes a BackupRestoreSubscription across the native boundary as a JNA pointer. It goes either
 * directly through lower and lift or inside a buffer as an 8-byte long.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeBackupRestoreSubscription: FfiConverter<BackupRestoreSubscription, Pointer> {
    /**
     * write calls this as well, so encoding into a buffer also goes through uniffiClonePointer.
     */
    override fun lower(value: BackupRestoreSubscription): Pointer = value.uniffiClonePointer()

    /**
     * Wraps the pointer in a new object, and read uses this after rebuilding the Pointer from the
     * stored long.
     */
    override fun lift(value: Pointer): BackupRestoreSubscription = BackupRestoreSubscription(value)

    override fun read(buf: ByteBuffer): BackupRestoreSubscription {
        // The pointer is stored in the buffer as a Long.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: BackupRestoreSubscription) = 8.toULong()

    override fun write(value: BackupRestoreSubscription, buf: ByteBuffer) {
        // The pointer is stored in the buffer as a Long.
        val v = lower(value)
        buf.putLong(Pointer.nativeValue(v))
    }
}
