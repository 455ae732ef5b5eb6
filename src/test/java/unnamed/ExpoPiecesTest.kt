/*
 * Drives single pieces of several Expo modules under Robolectric: a coroutine that downloads into
 * a file, a suspend image load through a registered loader, a biometric bridge lambda, delayed
 * actions on a player session, a recorder and a completion signal, file copy and move, a location
 * permission request, record introspection, and a background location session together with a
 * pending picker result. Each test builds its own fakes, such as a loopback HTTP server or an
 * anonymous ImageLoaderInterface, and calls the piece directly, using runBlocking to wait for
 * suspend code.
 */
package unnamed

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import com.facebook.react.bridge.ReactApplicationContext
import com.sun.net.httpserver.HttpServer
import expo.modules.audio.AudioStreamFileRecordingResult
import expo.modules.filesystem.FileSystemDownloadTask
import expo.modules.filesystem.FileSystemFile
import expo.modules.filesystem.FileSystemPath
import expo.modules.filesystem.RelocationOptions
import expo.modules.imagemanipulator.ImageLoadOptions
import expo.modules.interfaces.imageloader.ImageLoaderInterface
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.exception.CodedException
import expo.modules.location.next.locationForegroundService.LocationForegroundService
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExpoPiecesTest {
    private val application: Application = RuntimeEnvironment.getApplication()

    @Test
    fun fileDownloadWritesTheBodyAndFailsOnAnErrorStatus() {
        // Port 0 lets the OS choose a free loopback port, which is read back through
        // server.address.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/blob") { exchange ->
            val body = "hello download".toByteArray()
            // Sends a known content length; the body text is 14 bytes, which is the final progress
            // value expected below.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.createContext("/missing") { exchange ->
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            // The task's destination is a fresh temp file that the coroutine writes into.
            val task = FileSystemDownloadTask(File.createTempFile("download", null))
            val progress = mutableListOf<Long>()
            runBlocking {
                // The callback receives the running byte count as its first argument, and only
                // that value is recorded.
                FileDownloadCoroutine(task, Request.Builder().url("$base/blob").build(), DownloadCallback { written, _ -> progress += written }, false, 0L)
            }
            assertEquals("hello download", task.destination.readText())
            assertEquals(14L, progress.last())

            // A 404 status surfaces as a CodedException whose message contains the status code.
            val failed = assertThrows(CodedException::class.java) {
                runBlocking {
                    FileDownloadCoroutine(task, Request.Builder().url("$base/missing").build(), DownloadCallback { _, _ -> }, false, 0L)
                }
            }
            assertTrue(failed.message!!.contains("404"))
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun loadImageSuspendWaitsForTheLoaderAndPicksTheScaledLoad() {
        val bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)
        val calls = mutableListOf<String>()
        val loader = object : ImageLoaderInterface {
            override fun loadImage(url: String, listener: ImageLoaderInterface.ResultListener) {
                calls += "plain $url"
                // Success arrives on another thread, so the suspend load has to wait for the
                // listener instead of reading a result immediately.
                Thread { listener.onSuccess(bitmap) }.start()
            }

            override fun loadScaledImage(url: String, maxWidth: Int?, maxHeight: Int?, listener: ImageLoaderInterface.ResultListener) {
                calls += "scaled $url $maxWidth $maxHeight"
                // The scaled path fails synchronously, checking that an immediate failure is also
                // turned into a thrown CodedException.
                listener.onFailure(IOException("too big"))
            }
        }
        val context = LegacyAppContext()
        // The module finds the loader through this interface map; a context without an entry leads
        // to ImageLoaderMissingException below.
        context.registry.interfaces[ImageLoaderInterface::class.java] = loader
        val module = ImageLoaderModule2(context)
        val uri = Uri.parse("file:///image.png")

        @Suppress("UNCHECKED_CAST")
        val plain = LoadImageSuspend(module, null, uri, null) as suspend () -> Any?
        val result = runBlocking { plain() } as BitmapResult
        assertSame(bitmap, result.bitmap)
        assertNull(result.maxWidth)

        @Suppress("UNCHECKED_CAST")
        val scaled = LoadImageSuspend(module, ImageLoadOptions(800, null), uri, null) as suspend () -> Any?
        assertThrows(CodedException::class.java) { runBlocking { scaled() } }
        // Each load reached the loader once, the plain one first and then the scaled one.
        assertEquals(listOf("plain file:///image.png", "scaled file:///image.png 800 null"), calls)

        @Suppress("UNCHECKED_CAST")
        val missing = LoadImageSuspend(ImageLoaderModule2(LegacyAppContext()), null, uri, null) as suspend () -> Any?
        assertThrows(ImageLoaderMissingException::class.java) { runBlocking { missing() } }
    }

    @Test
    fun biometricLambdaListsModalitiesAndCancelsThePrompt() {
        // With both system features enabled, the listing lambda reports two modalities, 1 and 2.
        shadowOf(application.packageManager).setSystemFeature("android.hardware.fingerprint", true)
        shadowOf(application.packageManager).setSystemFeature("com.samsung.android.bio.face", true)
        var status = 0
        // The status provider is read on each call, so changing status below changes the answers.
        val compat = BiometricPromptCompat(application, BiometricStatusProvider { status })
        assertEquals(linkedSetOf(1, 2), BiometricPromptCompatLambda(compat, 0).invoke(arrayOf<Any>()))
        // A nonzero status such as 12 empties the modality list, and lambda index 1 returns false.
        status = 12
        assertEquals(emptySet<Int>(), BiometricPromptCompatLambda(compat, 0).invoke(arrayOf<Any>()))
        assertEquals(false, BiometricPromptCompatLambda(compat, 1).invoke(arrayOf<Any>()))

        val fragment = BiometricFragment()
        var resolved: Any? = null
        // The host returns the fragment only for the androidx biometric fragment tag.
        compat.fragmentManagerHolder = FragmentManagerHolder(FragmentHost { tag -> if (tag == "androidx.biometric.BiometricFragment") fragment else null })
        compat.pendingResult = PendingAuthResult { resolved = it }
        compat.authenticating = true
        // Lambda 4, with authentication in progress, cancels the found fragment with reason 3,
        // resolves the pending result with a user_cancel error, and clears the pending result and
        // the authenticating flag.
        BiometricPromptCompatLambda(compat, 4).invoke(arrayOf<Any>())
        assertEquals(3, fragment.canceledFrom)
        assertEquals("user_cancel", (resolved as Map<*, *>)["error"])
        assertNull(compat.pendingResult)
        assertFalse(compat.authenticating)
    }

    @Test
    fun delayedActionRunnerRestartsALiveSessionAndStopsARecording() {
        val holder = CaptureSessionHolder()
        // With a zero delay, a live session is restarted once.
        runBlocking { DelayedActionRunner(0, holder).restartPlayer() }
        assertEquals(1, holder.starts)
        // A session that is releasing must be left alone, so the start count stays at 1.
        holder.state = SessionState.RELEASING
        runBlocking { DelayedActionRunner(0, holder).restartPlayer() }
        assertEquals(1, holder.starts)

        val recorder = expo.modules.audio.AudioRecorder()
        recorder.w0(expo.modules.audio.RecordingOptions())
        runBlocking { DelayedActionRunner(0, recorder).stopRecorderLater() }
        assertFalse(recorder.t0)

        // The signal is completed before the delayed flash runs, so applyScreenFlash has nothing
        // to wait for and the test does not hang.
        val signal = CompletionSignal()
        signal.onAvailable(Unit)
        runBlocking { DelayedActionRunner(10, signal).applyScreenFlash() }
    }

    @Test
    fun relocateFileCopiesOrMovesAndKeepsAnExistingFileWithoutOverwrite() {
        val directory = Files.createTempDirectory("relocate").toFile()
        val source = File(directory, "a.txt").apply { writeText("a") }
        val target = File(directory, "b.txt").apply { writeText("b") }
        // Without options, a copy onto an existing file fails with IOException and leaves the
        // target's content intact.
        assertThrows(IOException::class.java) {
            runBlocking { relocateFile(FileSystemFile(source), FileSystemPath(target), null) }
        }
        assertEquals("b", target.readText())
        // Setting overwrite to true replaces the target's content with the source's.
        runBlocking { relocateFile(FileSystemFile(source), FileSystemPath(target), RelocationOptions().apply { overwrite = true }) }
        assertEquals("a", target.readText())
        val moved = File(directory, "c.txt")
        // The alternate relocation moves the file, so the source no longer exists afterwards.
        runBlocking { relocateFileAlternate(FileSystemFile(source), FileSystemPath(moved), null) }
        assertFalse(source.exists())
        assertEquals("a", moved.readText())
    }

    @Test
    fun locationPermissionRequestReportsTheGrantedAccuracy() {
        val module = LocationModule()
        // The Unconfined dispatcher starts the module's coroutines on the calling thread.
        module.attach(AppContext(ReactApplicationContext(application), CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined)))
        assertEquals("denied", (runBlocking { module.requestLocationPermissions() } as Map<*, *>)["status"])
        // Granting only coarse location turns the status to granted, with coarse accuracy.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val status = runBlocking { module.requestLocationPermissions() } as Map<*, *>
        assertEquals("granted", status["status"])
        assertEquals("coarse", status["accuracy"])
    }

    @Test
    fun recordIntrospectionReadsAndWritesFieldsByIndex() {
        val record = AudioStreamFileRecordingResult()
        val data = record.introspectionData
        // The property order fixes the index that each accessor is called with.
        assertArrayEquals(arrayOf("uri", "size", "duration", "channels", "sampleRate", "encoding"), data.properties.map { it.name }.toTypedArray())
        val sampleRate = data.properties[4]
        // The accessor dispatches on the index it is given, so passing sampleRate's own index, 4,
        // writes record.sampleRate.
        sampleRate.accessor.setValue(sampleRate.index, record, 48000)
        assertEquals(48000, record.sampleRate)
        assertEquals(48000, sampleRate.accessor.getValue(4, record))
        // An index past the last property reads as null rather than failing.
        assertNull(sampleRate.accessor.getValue(6, record))
        // Index 1 selects size, and writing a string there fails the cast to that property's type.
        assertThrows(ClassCastException::class.java) { sampleRate.accessor.setValue(1, record, "large") }
    }

    @Test
    fun aBackgroundSessionStopsWithItsPreferencesAndAPendingPickIsTakenOnce() = runBlocking<Unit> {
        // Uses runBlocking's context, so work that the modules launch runs on this test's event
        // loop.
        val scope = CoroutineScope(coroutineContext)
        val session = LocationSessionModule(ModuleRuntime(scope), application)
        val prefs = application.getSharedPreferences("expo.modules.location.next.backgroundSession", 0)
        // Preferences stored for the background session, which stopping is expected to clear.
        prefs.edit().putString("notificationTitle", "Sharing").commit()
        LocationForegroundService.X = StartingState
        // Coroutine index 3 stops the background session; the assertions check the stored state,
        // the emptied preferences and that LocationForegroundService is the next service stopped.
        BackgroundSessionCoroutine(session, 3).invoke(scope, emptyArray())
        assertSame(StoppedState, LocationForegroundService.X)
        assertTrue(prefs.all.isEmpty())
        assertEquals(LocationForegroundService::class.java.name, shadowOf(application).nextStoppedService.component!!.className)

        // Creates a five-byte file, so the reported fileSize can be checked.
        val file = File(application.cacheDir, "picked.jpg").apply { writeBytes(ByteArray(5)) }
        val picker = PickerRequestHandler(ModuleRuntime(scope), PickerUseCase(application))
        // A pending pick holding one uri and an empty map.
        picker.pendingRequest = PendingPick(listOf(Uri.fromFile(file)), emptyMap())
        // Index 4 takes the pending pick and clears it, so the second call below returns null.
        val picked = BackgroundSessionCoroutine(picker, 4).invoke(scope, emptyArray()) as Map<*, *>
        assertEquals(listOf(5L), (picked["assets"] as List<Map<*, *>>).map { it["fileSize"] })
        assertNull(BackgroundSessionCoroutine(picker, 4).invoke(scope, emptyArray()))
    }
}
