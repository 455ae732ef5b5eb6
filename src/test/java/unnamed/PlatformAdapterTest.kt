/*
 * Checks three behaviours under Robolectric: pinning a message in a group through the app runtime,
 * turning a rotated JPEG crop into an upright packet, and choosing retry delays and fallbacks for
 * failed loads. Only the pin test starts the runtime and a second core instance, bob, whose
 * account id makes him the group's member. The other two tests call PlatformAdapter directly.
 */
package unnamed

import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.util.Size
import dev.ipf.marmotkit.Marmot
import dev.ipf.marmotkit.MarmotOptions
import dev.ipf.marmotkit.RelayPolicyFfi
import dev.ipf.marmotkit.marmotDeploymentNeutral
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.file.Files
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlatformAdapterTest {
    @Test
    fun pinsAMessageInAGroupAndFindsTheLatestPin() = runBlocking {
        // The random suffix gives this test a relay address of its own.
        val relay = "ws://127.0.0.1:7/" + UUID.randomUUID()
        DraririoRuntime.startRuntime(RuntimeEnvironment.getApplication(), listOf(relay), "http://127.0.0.1:9", "http://127.0.0.1:9")
        DraririoRuntime.createAccount("Alice", null, "image/jpeg")
        val bob = Marmot.newWithConfiguration(
            File(Files.createTempDirectory("bob").toFile(), "core").path, listOf(relay),
            MarmotOptions(relayPolicy = RelayPolicyFfi.ALLOW_LOOPBACK_RELAYS_AND_BLOBS, deployment = marmotDeploymentNeutral()),
        )
        bob.start()
        val bobId = bob.createIdentity(listOf(relay), listOf(relay), emptyList()).account.accountIdHex
        val groupId = GroupManager.createGroup("Team", listOf(bobId), null, false)["chatId"] as String
        // This id is shaped like a message id but names no message sent in the group, and it is
        // still accepted; only the malformed string below is refused.
        val pinned = "ab".repeat(32)

        callMarmot("pinMessage", groupId, pinned)
        val refusal = marmotRefusal("pinMessage", groupId, "not a message id")

        assertEquals(pinned, (callMarmot("loadChatDetails", groupId) as Map<*, *>)["pin"])
        assertEquals("That message cannot be pinned", refusal.message)
        bob.shutdownAndClose()
    }

    @Test
    fun turnsAJpegCropIntoTheRotationExifLeavesToDo() {
        val jpeg = ByteBuffer.wrap(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xD9.toByte()))
        val image = object : CameraImage {
            override fun getFormat() = ImageFormat.JPEG
            override fun getWidth() = 640
            override fun getHeight() = 480
            override fun planes() = arrayOf(ImagePlane { jpeg })
            override fun imageInfo() = Any()
        }
        // Trace: turning 90 degrees maps a point (x, y) of the 640 by 480 image to (480 - y, x),
        // so the crop corners (0,0) and (320,240) land at x 240 to 480 and y 0 to 320.
        val request = CaptureRequestInfo(Rect(0, 0, 320, 240), 90, Matrix())
        val packet = PlatformAdapter(0).process(ProcessingInput(image, request)) as ProcessingPacket
        // Width and height swap and the rotation drops to 0, so the packet carries the turn
        // already applied.
        assertEquals(Size(480, 640), packet.size)
        assertEquals(Rect(240, 0, 480, 320), packet.cropRect)
        assertEquals(0, packet.rotationDegrees)
    }

    @Test
    fun retriesLoadsAfterAGrowingDelayUnlessTheErrorIsFinal() {
        // The delay is 2000 ms at count 3 and 5000 ms at count 9.
        assertEquals(2000L, PlatformAdapter.computeRetryDelay(LoadFailure(IOException("reset"), 3)))
        assertEquals(5000L, PlatformAdapter.computeRetryDelay(LoadFailure(IOException("reset"), 9)))
        val missing = IOException(FileNotFoundException("gone"))
        // A failure with a FileNotFoundException cause gets no finite delay but the value one
        // above Long.MIN_VALUE.
        assertEquals(-9223372036854775807L, PlatformAdapter.computeRetryDelay(LoadFailure(missing, 1)))
        val notFound = LoadFailure(HttpStatusException(404), 1)
        // A 404 with option 2 allowed picks fallback 2 for 60000 ms, while a 401 picks none even
        // with both options allowed.
        assertEquals(FallbackChoice(2, 60000L), PlatformAdapter(0).selectFallback(RetryOptions(setOf(2)), notFound))
        assertEquals(null, PlatformAdapter(0).selectFallback(RetryOptions(setOf(1, 2)), LoadFailure(HttpStatusException(401), 1)))
    }
}
