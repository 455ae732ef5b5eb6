/*
 * Encodes backup history availability as a recovery key hex string, an unsigned 64-bit
 * newestWrittenAt and an unsigned 32-bit backup count, always in that order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeBackupHistoryAvailabilityFfi : FfiConverterRustBuffer<BackupHistoryAvailabilityFfi> {
    /**
     * The constructor arguments follow the wire order, so reordering these reads would put values
     * into the wrong fields.
     */
    override fun read(buf: ByteBuffer): BackupHistoryAvailabilityFfi = BackupHistoryAvailabilityFfi(
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterUInt.read(buf),
    )

    override fun allocationSize(value: BackupHistoryAvailabilityFfi) = (
            FfiConverterString.allocationSize(value.`recoveryPublicKeyHex`) +
            FfiConverterULong.allocationSize(value.`newestWrittenAt`) +
            FfiConverterUInt.allocationSize(value.`backups`)
    )

    override fun write(value: BackupHistoryAvailabilityFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.`recoveryPublicKeyHex`, buf)
            FfiConverterULong.write(value.`newestWrittenAt`, buf)
            FfiConverterUInt.write(value.`backups`, buf)
    }
}
