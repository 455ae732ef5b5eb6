/*
 * Reads the stored background location session's options; null when no session is stored.
 */
package unnamed

import android.content.Context
import expo.modules.location.next.locationForegroundService.BackgroundSessionOptions

object SessionOptionsReader {
    @JvmStatic
    fun read(context: Context): BackgroundSessionOptions? {
        val preferences = context.getSharedPreferences(BackgroundSessionOptions.PREFERENCES, Context.MODE_PRIVATE)
        // The title marks a stored session: without it the whole read gives null, even when the
        // body and flag keys exist.
        val title = preferences.getString("notificationTitle", null) ?: return null
        // A missing body becomes an empty string and a missing stopOnTaskRemoved becomes false, so
        // only the title is required.
        return BackgroundSessionOptions(
            title,
            preferences.getString("notificationBody", "") ?: "",
            preferences.getBoolean("stopOnTaskRemoved", false)
        )
    }
}
