/*
 * Stand-in for expo-location's BackgroundSessionOptions: the stored options of a background
 * location session (what its notification says, and whether removing the task stops it).
 */
package expo.modules.location.next.locationForegroundService

class BackgroundSessionOptions(
    val notificationTitle: String?,
    val notificationBody: String?,
    val stopOnTaskRemoved: Boolean,
) {
    companion object
}
