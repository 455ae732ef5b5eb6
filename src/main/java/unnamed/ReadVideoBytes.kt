/*
 * Reads the height in pixels of a video file from its metadata; 0 when the file does not say.
 * kind 9 is the only job of this class here.
 */
package unnamed

import android.media.MediaMetadataRetriever
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ReadVideoBytes(
    private val file: File,
    private val completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(file.absolutePath)
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
        } finally {
            retriever.release()
        }
    }
}
