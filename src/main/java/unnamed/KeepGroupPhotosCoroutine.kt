/*
 * Asks the server to keep a group's photos by posting their hashes as a JSON array, and runs
 * background tasks by id.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

internal suspend fun keepGroupPhotos(
    groupIdHex: String
) {
    try {
        val hashes = groupPhotoHashes(groupIdHex)
        val body = JSONObject()
            .put("hashes", JSONArray(hashes))
        withContext(Dispatchers.IO) {
            ApiHelper.requestApi("/api/keep-group-photos", "POST", body, true)
        }
    } catch (error: Exception) {
        // Any failure, including one in groupPhotoHashes, takes the group out of
        // photoDownloadsInFlight; the error is logged and not rethrown.
        GroupManager.photoDownloadsInFlight.remove(groupIdHex)
        Log.w("DraririoGroups", "group photo could not be marked to keep", error)
    }
}

internal suspend fun runBackgroundTask(
    id: String
) {
    BackgroundTasks.run(id)
}
