/*
 * Kind 8: copies what a content or file URI points at into the app's cache and returns the copy's
 * path, which sendCachedFile accepts for sending. The copy keeps the name the provider reports.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import kotlinx.coroutines.CoroutineScope

class IoTask(
    private val uri: String,
    private val context: Context,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val source = Uri.parse(uri)
        val resolver = context.contentResolver
        val name = resolver.query(source, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: source.lastPathSegment.orEmpty()
        val directory = File(context.cacheDir, "shared").apply { mkdirs() }
        val target = File(directory, "${System.nanoTime()}-${MessageMediaUtils.sanitizeFileName(name)}")
        val input = resolver.openInputStream(source) ?: error("This file could not be found")
        input.use { stream -> target.outputStream().use { stream.copyTo(it) } }
        return target.absolutePath
    }
}
