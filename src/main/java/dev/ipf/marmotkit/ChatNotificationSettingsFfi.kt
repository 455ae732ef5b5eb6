/*
 * Plain mutable value holder for one chat's mute flag, an optional millisecond value and an update
 * time, keyed by account and group hex strings.
 */
package dev.ipf.marmotkit

/**
 * Chat notification mute settings.
 */
data class ChatNotificationSettingsFfi(
    var `accountRef`: kotlin.String, 
    var `accountIdHex`: kotlin.String, 
    var `groupIdHex`: kotlin.String, 
    var `muted`: kotlin.Boolean, 
    var `mutedUntilMs`: kotlin.Long?, 
    var `updatedAtMs`: kotlin.Long
) {
    companion object
}
