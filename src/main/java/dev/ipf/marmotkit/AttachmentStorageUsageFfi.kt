/*
 * Holds attachment storage figures, most of them unsigned byte counts, together with the migration
 * state; draftBytes defaults to zero when it is not passed.
 */
package dev.ipf.marmotkit

public data class AttachmentStorageUsageFfi(
    public var mediaBytes: ULong,
    public var legacyBytes: ULong,
    public var attachmentCount: ULong,
    public var databaseBytes: ULong,
    public var databaseFreeBytes: ULong,
    public var migration: AttachmentMigrationStateFfi,
    public var migrationBytes: ULong,
    public var cacheBytes: ULong,
    public var draftBytes: ULong = 0UL
) {
    public companion object
}
