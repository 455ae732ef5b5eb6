/*
 * Record BackupSettingsFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class BackupSettingsFfi(
    var enabled: Boolean,
    var thisDeviceWrites: Boolean,
) {
    companion object
}
