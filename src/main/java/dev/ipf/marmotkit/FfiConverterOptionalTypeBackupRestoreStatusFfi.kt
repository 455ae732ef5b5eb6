/*
 * Converts BackupRestoreStatusFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeBackupRestoreStatusFfi : FfiConverterRustBuffer<BackupRestoreStatusFfi?> {
    override fun read(buf: ByteBuffer): BackupRestoreStatusFfi? {
        // Compares the tag with 0 only, so 1 and every other nonzero byte lead to
        // FfiConverterTypeBackupRestoreStatusFfi.read.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeBackupRestoreStatusFfi.read(buf)
    }

    override fun allocationSize(value: BackupRestoreStatusFfi?): ULong {
        // A null value writes nothing but its tag, hence the fixed size of 1.
        if (value == null) {
            return 1UL
        } else {
            // Otherwise one tag byte plus the inner size, so 16 inner bytes give 17 in total.
            return 1UL + FfiConverterTypeBackupRestoreStatusFfi.allocationSize(value)
        }
    }

    override fun write(value: BackupRestoreStatusFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Marks presence before the value bytes, in the order read consumes them.
            buf.put(1)
            FfiConverterTypeBackupRestoreStatusFfi.write(value, buf)
        }
    }
}
