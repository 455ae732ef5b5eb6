/*
 * Kind 4: copies a chat file into the shared Pictures or Movies folder, by its type, so the
 * phone's gallery shows it, and returns the copy's path. The copy is named after the message.
 */
package unnamed

import android.content.Context
import android.os.Environment
import android.webkit.MimeTypeMap
import java.io.File
import kotlinx.coroutines.CoroutineScope

class IoLoop(
    private val context: Context,
    private val messageId: String,
    private val filePath: String,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val source = MessageMediaUtils.toAttachmentFile(filePath)
        val extension = source.extension.takeIf { it.isNotEmpty() && it != "img" } ?: "jpg"
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension).orEmpty()
        val folder = if (mimeType.startsWith("video/")) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES
        val directory = File(Environment.getExternalStoragePublicDirectory(folder), "Draririo").apply { mkdirs() }
        val target = File(directory, "${MessageMediaUtils.sanitizeFileName(messageId)}.$extension")
        source.copyTo(target, overwrite = true)
        return target.absolutePath
    }
}
