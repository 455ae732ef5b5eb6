/*
 * Encodes backup settings as two booleans, enabled first and thisDeviceWrites second.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeBackupSettingsFfi : FfiConverterRustBuffer<BackupSettingsFfi> {
    /**
     * Both fields have the same type, so swapping the read or write order would silently exchange
     * the two flags instead of failing.
     */
    override fun read(buf: ByteBuffer): BackupSettingsFfi = BackupSettingsFfi(
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
    )

    override fun allocationSize(value: BackupSettingsFfi) = (
            FfiConverterBoolean.allocationSize(value.`enabled`) +
            FfiConverterBoolean.allocationSize(value.`thisDeviceWrites`)
    )

    override fun write(value: BackupSettingsFfi, buf: ByteBuffer) {
            FfiConverterBoolean.write(value.`enabled`, buf)
            FfiConverterBoolean.write(value.`thisDeviceWrites`, buf)
    }
}
