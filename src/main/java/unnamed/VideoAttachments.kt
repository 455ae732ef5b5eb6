/*
 * Sends a video to a chat: the file is re-encoded (at a lower resolution when asked) into the
 * cache, then uploaded as the message's attachment. The re-encoded copy is removed afterwards.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VideoAttachments {
    suspend fun attachVideo(context: Context, chatId: String, videoPath: String, useLowRes: Boolean) {
        val source = File(videoPath.removePrefix("file://"))
        require(source.isFile) { "This video could not be found" }
        val output = File(File(context.cacheDir, "video").apply { mkdirs() }, "${System.nanoTime()}.mp4")
        try {
            // The transformer runs on the main thread's looper.
            withContext(Dispatchers.Main) { CopyVideoTask(useLowRes, source, context, output).run() }
            ChatMediaTransfer.uploadAttachments(
                DraririoRuntime.getSession(),
                chatId,
                listOf(VideoFile(output, "video/mp4", null, MessageMediaUtils.sanitizeFileName(source.name))),
                emptyList(),
                null,
            )
        } finally {
            output.delete()
        }
    }
}
