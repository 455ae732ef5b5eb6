/*
 * Encodes a backup restore status as an optional operation string, a phase, then six unsigned
 * 64-bit counters ending with revision. The phase goes through its enum converter, so it takes a
 * fixed 4 bytes and follows that converter's rules for unknown numbers on read.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeBackupRestoreStatusFfi : FfiConverterRustBuffer<BackupRestoreStatusFfi> {
    /**
     * The six ULong reads fill importedBundles, importedEvents, failedArchives, failedBundles,
     * skippedBundles and revision by position, the same order write uses below.
     */
    override fun read(buf: ByteBuffer): BackupRestoreStatusFfi = BackupRestoreStatusFfi(
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeBackupRestorePhaseFfi.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
    )

    /**
     * Adds the fixed 4 bytes for the phase to the optional string's size and the sizes of the six
     * counters.
     */
    override fun allocationSize(value: BackupRestoreStatusFfi) = (
            FfiConverterOptionalString.allocationSize(value.`operation`) +
            FfiConverterTypeBackupRestorePhaseFfi.allocationSize(value.`phase`) +
            FfiConverterULong.allocationSize(value.`importedBundles`) +
            FfiConverterULong.allocationSize(value.`importedEvents`) +
            FfiConverterULong.allocationSize(value.`failedArchives`) +
            FfiConverterULong.allocationSize(value.`failedBundles`) +
            FfiConverterULong.allocationSize(value.`skippedBundles`) +
            FfiConverterULong.allocationSize(value.`revision`)
    )

    /**
     * Any change to the field order here must also be made in read and allocationSize, because the
     * buffer has no tags that could detect a mismatch.
     */
    override fun write(value: BackupRestoreStatusFfi, buf: ByteBuffer) {
            FfiConverterOptionalString.write(value.`operation`, buf)
            FfiConverterTypeBackupRestorePhaseFfi.write(value.`phase`, buf)
            FfiConverterULong.write(value.`importedBundles`, buf)
            FfiConverterULong.write(value.`importedEvents`, buf)
            FfiConverterULong.write(value.`failedArchives`, buf)
            FfiConverterULong.write(value.`failedBundles`, buf)
            FfiConverterULong.write(value.`skippedBundles`, buf)
            FfiConverterULong.write(value.`revision`, buf)
    }
}
