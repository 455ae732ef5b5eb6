/*
 * Holds one account's notification switches, naming the account by accountRef and by accountIdHex.
 */
package dev.ipf.marmotkit

/**
 * Account-scoped notification settings.
 */
data class NotificationSettingsFfi (
    var `accountRef`: kotlin.String, 
    var `accountIdHex`: kotlin.String, 
    var `localNotificationsEnabled`: kotlin.Boolean, 
    var `nativePushEnabled`: kotlin.Boolean
) {
    
    companion object
}
