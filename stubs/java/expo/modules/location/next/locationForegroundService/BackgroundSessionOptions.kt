/*
 * Stand-in for expo-location's BackgroundSessionOptions. The options of a background location session, kept in the session's preferences while it runs:
 * the notification's title and text, and whether removing the app's task stops the session.
 */
package expo.modules.location.next.locationForegroundService

data class BackgroundSessionOptions(
    val notificationTitle: String,
    val notificationBody: String,
    val stopOnTaskRemoved: Boolean
) {
    companion object {
        const val PREFERENCES = "expo.modules.location.next.backgroundSession"
    }
}
