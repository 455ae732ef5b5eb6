/*
 * Runs the sticker flow end to end under Robolectric through the app's runtime. Setup starts the
 * runtime with one account, starts a second Marmot node in a temporary directory and creates a
 * group with it, so a send has a real group to target. The test turns a generated photo into a
 * sticker, sends it, finds the resulting timeline message, then removes the sticker and checks
 * that a file outside the sticker folder is refused.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import dev.ipf.marmotkit.Marmot
import dev.ipf.marmotkit.MarmotOptions
import dev.ipf.marmotkit.RelayPolicyFfi
import dev.ipf.marmotkit.TimelineMessageQueryFfi
import dev.ipf.marmotkit.marmotDeploymentNeutral
import java.io.File
import java.nio.file.Files
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Stickers made from a photo (on the ML Kit stand-in), sent and removed, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class StickerJobsTest {
    /**
     * The random path gives each test instance its own relay URL.
     */
    private val relay = "ws://127.0.0.1:7/" + UUID.randomUUID()
    private lateinit var context: Context
    private lateinit var bob: Marmot
    private lateinit var groupId: String
    private val stickers = StickerImporter.stickerStore

    @Before
    fun start() = runBlocking {
        context = RuntimeEnvironment.getApplication()
        // Runs before the account and group calls below, which act on the session this start
        // creates.
        DraririoRuntime.startRuntime(context, listOf(relay), "http://127.0.0.1:9", "http://127.0.0.1:9")
        DraririoRuntime.createAccount("Alice", null, "image/jpeg")
        // A separate node with its own temporary core directory, allowed to use loopback relays
        // and blobs so it can reach the local relay address.
        bob = Marmot.newWithConfiguration(
            File(Files.createTempDirectory("bob").toFile(), "core").path, listOf(relay),
            MarmotOptions(relayPolicy = RelayPolicyFfi.ALLOW_LOOPBACK_RELAYS_AND_BLOBS, deployment = marmotDeploymentNeutral()),
        )
        bob.start()
        // The second node's account id is what createGroup takes as its member list.
        val bobId = bob.createIdentity(listOf(relay), listOf(relay), emptyList()).account.accountIdHex
        // createGroup returns a map; its "chatId" entry is the group id the sends below target.
        groupId = GroupManager.createGroup("Team", listOf(bobId), null, false)["chatId"] as String
    }

    @After
    fun stop() {
        // Closes only the second node; runBlocking is needed because shutdownAndClose suspends.
        runBlocking { bob.shutdownAndClose() }
    }

    /** A white 40x20 photo with a red 10x10 subject. */
    private fun photo(): File {
        // The subject spans x 12 to 21 and y 4 to 13, off-centre in the wide frame.
        val bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        for (x in 12 until 22) for (y in 4 until 14) bitmap.setPixel(x, y, Color.RED)
        // mkdirs creates the camera folder first, because opening the output stream needs it to
        // exist.
        return File(context.cacheDir, "camera/photo.png").apply {
            parentFile?.mkdirs()
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    @Test
    fun makesAStickerFromAPhotoSendsItAndRemovesIt() = runBlocking<Unit> {
        val source = photo()
        // Creating the sticker consumes the photo: the source file no longer exists afterwards.
        val uri = callMarmot("createStickerFromPhoto", "file://" + source.path) as String
        assertFalse(source.exists())
        val sticker = File(uri.removePrefix("file://"))
        // Canonical paths keep relative or linked parts from causing a false mismatch with the
        // session's my-stickers folder.
        assertEquals(File(DraririoRuntime.getSession().dataDir, "my-stickers").canonicalFile, sticker.canonicalFile.parentFile)
        // The square subject is cut out of the wide photo and scaled to 512 pixels a side.
        val made = BitmapFactory.decodeFile(sticker.path)
        assertEquals(512, made.width)
        assertEquals(512, made.height)

        callMarmot("sendStickerFromPhoto", groupId, uri)
        val session = DraririoRuntime.getSession()
        val query = TimelineMessageQueryFfi(groupId, null, null, null, null, 0u, false, null, null, null, null, null, 200u)
        // single fails unless exactly one timeline message carries media, so this also checks the
        // sticker was sent once.
        val sent = session.marmot.timelineMessages(session.accountIdHex, query).messages.single { it.media.isNotEmpty() }
        assertEquals("Sticker", sent.plaintext)
        assertTrue(sent.tags.any { it.values == listOf("draririo-sticker", "photo") })
        // Sending leaves the stored sticker file in place.
        assertTrue(sticker.exists())

        // importSticker with the sticker's own uri leaves no file at that path.
        callMarmot("importSticker", uri)
        assertFalse(sticker.exists())
        val outside = File(context.cacheDir, "elsewhere.png").apply { writeBytes(byteArrayOf(1)) }
        // The outside file exists, yet the send is refused with a message because it is not in the
        // sticker folder.
        assertEquals("That sticker could not be found", marmotRefusal("sendStickerFromPhoto", groupId, "file://" + outside.path).message)
    }
}
