/*
 * Encodes a backup history source as three strings (recovery key hex, backup id hex, head SHA-256
 * hex) followed by an unsigned 64-bit writtenAt.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeBackupHistorySourceFfi : FfiConverterRustBuffer<BackupHistorySourceFfi> {
    /**
     * The three string reads look the same on the wire, so only their position decides which field
     * each value fills, and write must keep the same order.
     */
    override fun read(buf: ByteBuffer): BackupHistorySourceFfi = BackupHistorySourceFfi(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
    )

    override fun allocationSize(value: BackupHistorySourceFfi) = (
            FfiConverterString.allocationSize(value.`recoveryPublicKeyHex`) +
            FfiConverterString.allocationSize(value.`backupIdHex`) +
            FfiConverterString.allocationSize(value.`headSha256Hex`) +
            FfiConverterULong.allocationSize(value.`writtenAt`)
    )

    override fun write(value: BackupHistorySourceFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.`recoveryPublicKeyHex`, buf)
            FfiConverterString.write(value.`backupIdHex`, buf)
            FfiConverterString.write(value.`headSha256Hex`, buf)
            FfiConverterULong.write(value.`writtenAt`, buf)
    }
}
