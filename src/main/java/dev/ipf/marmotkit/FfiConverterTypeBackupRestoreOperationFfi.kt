/*
 * Converts BackupRestoreOperationFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeBackupRestoreOperationFfi : FfiConverterRustBuffer<BackupRestoreOperationFfi> {
    override fun read(buf: ByteBuffer) = BackupRestoreOperationFfi()

    override fun allocationSize(value: BackupRestoreOperationFfi) = 0UL

    override fun write(value: BackupRestoreOperationFfi, buf: ByteBuffer) {
    }
}
