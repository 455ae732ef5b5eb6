/*
 * Kind 3: saves a copy of a chat file to the public Downloads folder under the given name and
 * returns the saved file's path. A name already taken there gets a number before its extension.
 */
package unnamed

import android.content.Context
import android.os.Environment
import android.util.Log
import java.io.File
import kotlinx.coroutines.CoroutineScope

class CachedFileSender(
    private val context: Context,
    private val name: String,
    private val mimeType: String,
    private val source: File,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        downloads.mkdirs()
        var target = File(downloads, name)
        var copy = 1
        while (target.exists()) {
            target = File(downloads, "${name.substringBeforeLast('.')} ($copy)" +
                (if (name.contains('.')) "." + name.substringAfterLast('.') else ""))
            copy++
        }
        source.copyTo(target)
        Log.i("DraririoFiles", "saved a $mimeType file of ${target.length()} bytes to Downloads")
        return target.absolutePath
    }
}
