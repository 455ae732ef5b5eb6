/*
 * Serializes the AttachmentStorageUsageFfi record as nine fields back to back with no tag or
 * length prefix: eight ULong counters, with the migration state as the sixth field. Nothing marks
 * where one field ends, so read, write and allocationSize must all visit the fields in exactly the
 * same order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAttachmentStorageUsageFfi : FfiConverterRustBuffer<AttachmentStorageUsageFfi> {
    /**
     * Values go to the constructor positionally, so their order must match both the constructor's
     * parameters and the order in which write emits the fields.
     */
    override fun read(buf: ByteBuffer): AttachmentStorageUsageFfi =
        AttachmentStorageUsageFfi(
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterTypeAttachmentMigrationStateFfi.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
        )

    /**
     * The total is the sum of each field's encoded size, including whatever the migration state
     * converter reports for its value.
     */
    override fun allocationSize(value: AttachmentStorageUsageFfi) = (
            FfiConverterULong.allocationSize(value.mediaBytes) +
                FfiConverterULong.allocationSize(value.legacyBytes) +
                FfiConverterULong.allocationSize(value.attachmentCount) +
                FfiConverterULong.allocationSize(value.databaseBytes) +
                FfiConverterULong.allocationSize(value.databaseFreeBytes) +
                FfiConverterTypeAttachmentMigrationStateFfi.allocationSize(value.migration) +
                FfiConverterULong.allocationSize(value.migrationBytes) +
                FfiConverterULong.allocationSize(value.cacheBytes) +
                FfiConverterULong.allocationSize(value.draftBytes)
            )

    override fun write(value: AttachmentStorageUsageFfi, buf: ByteBuffer) {
            FfiConverterULong.write(value.mediaBytes, buf)
            FfiConverterULong.write(value.legacyBytes, buf)
            FfiConverterULong.write(value.attachmentCount, buf)
            FfiConverterULong.write(value.databaseBytes, buf)
            FfiConverterULong.write(value.databaseFreeBytes, buf)
            FfiConverterTypeAttachmentMigrationStateFfi.write(value.migration, buf)
            FfiConverterULong.write(value.migrationBytes, buf)
            FfiConverterULong.write(value.cacheBytes, buf)
            FfiConverterULong.write(value.draftBytes, buf)
    }
}
