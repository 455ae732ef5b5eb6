/*
 * Checks UpdateDownloader against a local ApiBlobServer, where putBlob's result is the blob's path
 * in the URL. When the version passed in equals that result, the download is kept as
 * cacheDir/update/<version>.apk, progress ends at 100 and a stale file in that folder is deleted.
 * When they differ, download throws an IllegalStateException about a damaged update and keeps no
 * file.
 */
package unnamed

import org.robolectric.RuntimeEnvironment
import android.content.Context
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiBlobServer

@RunWith(RobolectricTestRunner::class)
class UpdateDownloaderTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun updateWhoseDigestIsItsVersionIsKept() = runBlocking {
        ApiBlobServer().use { server ->
            val apk = ByteArray(200_000) { (it * 31).toByte() }
            val version = server.putBlob(apk)
            // A leftover file in the same folder that keeping the new download must remove.
            val stale = File(context.cacheDir, "update/old.apk").apply { parentFile!!.mkdirs(); writeText("old") }
            val progress = mutableListOf<Any>()
            val file = UpdateDownloader(context, version, URL(server.baseUrl() + "/" + version), { progress.add(it) }).download()!!
            assertEquals(File(context.cacheDir, "update/$version.apk"), file)
            assertArrayEquals(apk, file.readBytes())
            assertEquals(100, progress.last())
            assertFalse(stale.exists())
        }
    }

    @Test
    fun updateWhoseDigestDiffersIsRejected() = runBlocking {
        ApiBlobServer().use { server ->
            val sha = server.putBlob("tampered".toByteArray())
            // A version that is not the served blob's path, so the downloaded bytes cannot match
            // it.
            val version = "0".repeat(64)
            try {
                UpdateDownloader(context, version, URL(server.baseUrl() + "/" + sha), {}).download()
                fail("a damaged update was kept")
            } catch (e: IllegalStateException) {
                assertTrue(e.message!!.contains("damaged"))
            }
            assertFalse(File(context.cacheDir, "update/$version.apk").exists())
        }
    }
}
