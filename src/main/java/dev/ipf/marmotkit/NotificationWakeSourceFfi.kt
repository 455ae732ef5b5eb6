/*
 * Enumerates four sources that can wake notification handling, from push services to manual
 * catch-up.
 */
package dev.ipf.marmotkit

enum class NotificationWakeSourceFfi {
    APNS_NSE,
    FCM_DATA_MESSAGE,
    ANDROID_FOREGROUND_SERVICE,
    MANUAL_CATCH_UP;
    companion object
}
