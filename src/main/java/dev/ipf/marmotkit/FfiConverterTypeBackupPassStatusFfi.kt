/*
 * Converts BackupPassStatusFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeBackupPassStatusFfi : FfiConverterRustBuffer<BackupPassStatusFfi> {
    override fun read(buf: ByteBuffer) = BackupPassStatusFfi()

    override fun allocationSize(value: BackupPassStatusFfi) = 0UL

    override fun write(value: BackupPassStatusFfi, buf: ByteBuffer) {
    }
}
