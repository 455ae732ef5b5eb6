/*
 * Runs CopyVideoTask on a 4096-byte file in the cache folder and expects the output file to hold
 * the same bytes once the task's run returns.
 */
package unnamed

import android.media.MediaMetadataRetriever
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever

@RunWith(RobolectricTestRunner::class)
class CopyVideoTaskTest {
    @Test
    fun reencodesTheFileAndResumesWhenTheExportEnds() {
        val context = RuntimeEnvironment.getApplication()
        val source = File(context.cacheDir, "clip.mp4")
        val bytes = ByteArray(4096) { (it * 31).toByte() }
        source.writeBytes(bytes)
        // A 1080 video height is registered for the source path, so metadata reads for it return a
        // height under Robolectric.
        ShadowMediaMetadataRetriever.addMetadata(source.absolutePath, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1080")
        // The output sits next to the source in the cache folder, and the timeout below bounds the
        // wait for the task to 10 s.
        val output = File(context.cacheDir, "copy.mp4")

        // Runs on the main looper's thread, the transformer's thread.
        runBlocking { withTimeout(10_000) { CopyVideoTask(false, source, context, output).run() } }

        assertArrayEquals(bytes, output.readBytes())
    }
}
