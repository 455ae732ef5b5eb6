/*
 * Fetches an update APK into a cache subfolder, keeping only the file named for the expected
 * version. Failed I/O is retried up to six times with a three-second pause between tries. The
 * finished file's digest must equal the version string.
 */
package unnamed

import android.content.Context
import java.io.File
import java.io.IOException
import java.net.URL

class UpdateDownloader(
    private val context: Context,
    private val version: String,
    private val url: URL,
    private val onProgress: (Any) -> Unit
) {
    suspend fun download(): File? {
        val d = File(context.getCacheDir(), "update")
        d.mkdirs()
        val fileList = d.listFiles()
        if (fileList != null) {
            // Deletes every other entry, so files from earlier versions do not pile up.
            val filtered = fileList.filter { !EqualityChecks.same(it.name, version + ".apk") }
            for (file in filtered) {
                file.delete()
            }
        }

        val f2 = File(d, "$version.apk")
        val atomicHolder = AtomicHolder(false)
        // 0..5 gives six attempts; only IOException retries, so the damaged-download exception
        // escapes at once.
        for (i in 0..5) {
            try {
                FileDownloader.download(url, f2, onProgress)
                if (FileDownloader.digest(f2) != version) {
                    f2.delete()
                    throw IllegalStateException(
                        "The update was damaged while downloading. Please try again"
                    )
                }
                return f2
            } catch (e: IOException) {
                atomicHolder.value = e
                Delays.sleep(3000L)
            }
        }

        // Reached after all six attempts fail, with the last IOException passed as the cause.
        AssertionGuard.fail(
            "The download keeps stopping. Check your connection and tap Update again",
            atomicHolder.value as Throwable?
        )
        return null
    }
}
