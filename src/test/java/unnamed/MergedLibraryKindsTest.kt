/*
 * Runs AtomicJob and PipelineTask objects directly, calling each as a suspend function with a null
 * or TaskScope argument, and checks what they leave behind in files, responses and queues. The
 * cases are copying a file URI to a target, completing a fetch response body, failing pending
 * capture requests on a reset, saving a bitmap alongside its base64 text, and copying a directory
 * tree inside a coroutine scope. Each suspend call inside assertThrows is wrapped in runBlocking,
 * because assertThrows takes a plain lambda.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import expo.modules.fetch.NativeResponse
import expo.modules.imagemanipulator.ManipulateOptions
import expo.modules.imagemanipulator.SaveFormat
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The library kinds of AtomicJob and PipelineTask that do visible work: downloads, saves, copies, fetch bodies and resets. */
@RunWith(RobolectricTestRunner::class)
class MergedLibraryKindsTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own temporary directory.
     */
    private val dir = Files.createTempDirectory("kinds").toFile()

    @Test
    fun downloadsAnAssetToItsFileAndWrapsAFailureWithTheUrl() = runBlocking<Unit> {
        // 5000 bytes counting 0 to 255 and wrapping around, so a short or shifted copy shows up in
        // the comparison.
        val source = File(dir, "asset.bin").apply { writeBytes(ByteArray(5000) { it.toByte() }) }
        val target = File(dir, "copy.bin")
        // On success the job returns the file URI of its target.
        assertEquals(Uri.fromFile(target), AtomicJob(lj(), source.toURI(), target, 0)(null))
        assertArrayEquals(source.readBytes(), target.readBytes())
        val missing = File(dir, "missing").toURI()
        // A missing source is expected to fail with i15, whose message names the URL that could
        // not be read.
        val failure = assertThrows(i15::class.java) { runBlocking { AtomicJob(lj(), missing, target, 0)(null) } }
        assertEquals("Unable to download asset from url: $missing", failure.message)
    }

    @Test
    fun completesAFetchBodyAndFailsPendingCaptureRequestsOnAReset() = runBlocking<Unit> {
        val request = k86().apply { o0 = RequestBodySource("body".toByteArray()) }
        val response = NativeResponse()
        // Completing the body is expected to set its text, send didComplete and then
        // readyForJSFinalization in that order, and leave the state BODY_COMPLETED.
        AtomicJob(request, response, 21)(null)
        assertEquals("body", response.body.toString())
        assertEquals(listOf("didComplete", "readyForJSFinalization"), response.sentEvents)
        assertEquals(n86.BODY_COMPLETED, response.t0())

        val processor = sz6()
        val pending = listOf(oz6(), oz6())
        // Two pending requests are queued. The reset job must empty the queue and fail each
        // request's d with x33 carrying the reset message.
        processor.e.addAll(pending)
        AtomicJob(null, processor, 99)(null)
        assertTrue(processor.e.isEmpty())
        for (each in pending) {
            val failure = assertThrows(x33::class.java) { runBlocking { each.d.n() } }
            assertEquals("Capture request is cancelled due to a reset", failure.message)
        }
    }

    @Test
    fun savesAnImageAndTheSameBytesAsBase64() = runBlocking<Unit> {
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        val path = File(dir, "saved.png").path
        // ObjectHolder receives the base64 text. The cast on the next line lets the task be called
        // as a one-argument suspend function.
        val base64 = ObjectHolder()
        (PipelineTask(path, ManipulateOptions(SaveFormat.PNG, true), bitmap, 100, base64) as suspend (Any?) -> Any?)(null)
        val saved = File(path).readBytes()
        assertTrue(saved.isNotEmpty())
        // Decoding with NO_WRAP must give back exactly the saved file's bytes, so both outputs
        // carry one encoding.
        assertArrayEquals(saved, Base64.decode(base64.value as String, Base64.NO_WRAP))
    }

    @Test
    fun copiesADirectoryTreeFourFilesAtATime() = runBlocking<Unit> {
        val source = File(dir, "source").apply { mkdirs() }
        for (i in 1..6) File(source, "f$i.txt").writeText("file $i")
        File(source, "sub").mkdirs()
        File(source, "sub/g.txt").writeText("nested")
        val dest = File(dir, "dest").apply { mkdirs() }
        val copied = java.util.concurrent.ConcurrentLinkedQueue<String>()
        val onCopy: suspend (Any?) -> Any? = { copied.add((it as DocumentNode).file.name) }
        val job = Job()
        // The copies are expected to run as children of this job, which is why the test joins
        // job.children before looking at the destination.
        val scope = TaskScope(job)
        (PipelineTask(DocumentNode(source), DocumentNode(dest), onCopy, 13) as suspend (Any?) -> Any?)(scope)
        job.children.toList().joinAll()
        assertEquals("nested", File(dest, "sub/g.txt").readText())
        assertEquals((1..6).map { "file $it" }, (1..6).map { File(dest, "f$it.txt").readText() })
        // Both the nested file and the six top-level files must arrive, and onCopy must be called
        // seven times.
        assertEquals(7, copied.size)

        // A plain file given as the source is expected to be refused with
        // IllegalArgumentException.
        File(dir, "plain").writeText("x")
        assertThrows(IllegalArgumentException::class.java) {
            runBlocking { (PipelineTask(DocumentNode(File(dir, "plain")), DocumentNode(dest), onCopy, 13) as suspend (Any?) -> Any?)(scope) }
        }
    }
}
