/*
 * Maps the restore phase enum to a 4-byte integer holding its ordinal plus one.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeBackupRestorePhaseFfi : FfiConverterRustBuffer<BackupRestorePhaseFfi> {
    /**
     * Subtracting one undoes the write offset, so 1 gives the first entry. A value of 0 or past
     * the last entry throws IndexOutOfBoundsException, which fails through ErrorLogger.
     */
    override fun read(buf: ByteBuffer) = try {
        BackupRestorePhaseFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: BackupRestorePhaseFfi) = 4UL

    override fun write(value: BackupRestorePhaseFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
