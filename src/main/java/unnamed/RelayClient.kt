/*
 * Fetches the app update named by its version (the digest of the APK) from the given URL,
 * reporting the progress to onProgress, and returns the downloaded file's path.
 */
package unnamed

import android.content.Context
import android.util.Log
import java.net.URL

object RelayClient {
    /** label only names the update in the log. */
    suspend fun sendRelayed(context: Context, version: String, url: String, label: String, onProgress: CallBridgeAction): String? {
        Log.i("DraririoUpdate", "downloading update $label")
        val file = UpdateDownloader(context, version, URL(url)) { onProgress.invoke(it) }.download()
        return file?.absolutePath
    }
}
