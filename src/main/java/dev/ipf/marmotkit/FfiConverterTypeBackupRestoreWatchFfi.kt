/*
 * Converts BackupRestoreWatchFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeBackupRestoreWatchFfi : FfiConverterRustBuffer<BackupRestoreWatchFfi> {
    override fun read(buf: ByteBuffer) = BackupRestoreWatchFfi()

    override fun allocationSize(value: BackupRestoreWatchFfi) = 0UL

    override fun write(value: BackupRestoreWatchFfi, buf: ByteBuffer) {
    }
}
