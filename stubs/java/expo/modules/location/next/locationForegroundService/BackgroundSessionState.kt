/* Stand-in for expo-location's BackgroundSessionState: whether a background location session runs. */
package expo.modules.location.next.locationForegroundService

enum class BackgroundSessionState { NOT_RUNNING, RUNNING }
