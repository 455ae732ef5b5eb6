/*
 * Bundles a collection status, the notification updates gathered and an optional error message.
 */
package dev.ipf.marmotkit

data class BackgroundNotificationCollectionFfi(
    var status: NotificationCollectionStatusFfi, 
    var notifications: List<NotificationUpdateFfi>, 
    var error: kotlin.String?
) {
    companion object
}
