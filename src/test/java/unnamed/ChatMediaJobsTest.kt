/*
 * Drives the app's chat media jobs end to end under Robolectric. Before each test, the app's
 * runtime is started with one account, and a second core, bob, is opened in a temporary folder on
 * the same loopback relay; a group holding both is then created. The tests send photos, files,
 * captioned photos, voice recordings and a video, and read the records back from the timeline.
 * They delete the local copies so that each download has to fetch the bytes again. Calls go
 * straight to ChatMediaTransfer, VoiceMessageHelper and MessageMediaUtils, or by name through
 * callMarmot, and refusals are read through marmotRefusal or assertThrows.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.provider.OpenableColumns
import com.draririo.app.MainApplication
import com.facebook.react.runtime.ReactHostImpl
import dev.ipf.marmotkit.Marmot
import dev.ipf.marmotkit.MarmotOptions
import dev.ipf.marmotkit.MediaFileTransferControlFfi
import dev.ipf.marmotkit.MediaFileUploadAttachmentRequestFfi
import dev.ipf.marmotkit.MediaFileUploadRequestFfi
import dev.ipf.marmotkit.RelayPolicyFfi
import dev.ipf.marmotkit.TimelineMessageQueryFfi
import dev.ipf.marmotkit.TimelineMessageRecordFfi
import dev.ipf.marmotkit.marmotDeploymentNeutral
import expo.modules.marmottest.OutgoingPhoto
import java.io.File
import java.nio.file.Files
import java.util.Base64
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaMetadataRetriever

/** Photos, files and voice messages sent to a chat and read back, from the app's start, on the native core stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatMediaJobsTest {
    /**
     * A fresh UUID path for each test instance gives each test its own relay address on loopback
     * port 7, so two tests never share one.
     */
    private val relay = "ws://127.0.0.1:7/" + UUID.randomUUID()
    private lateinit var context: Context
    private lateinit var bob: Marmot
    private lateinit var bobId: String
    private lateinit var groupId: String

    /**
     * Runs before each test: starts the app runtime with the relay and the loopback blob and push
     * URLs, creates the app's account, then opens bob's core. bob's identity has to exist before
     * createGroup, because his account id is the member passed in; the new chat id comes back
     * under "chatId".
     */
    @Before
    fun start() = runBlocking {
        context = RuntimeEnvironment.getApplication()
        DraririoRuntime.startRuntime(context, listOf(relay), "http://127.0.0.1:9", "http://127.0.0.1:9")
        DraririoRuntime.createAccount("Alice", null, "image/jpeg")
        bob = Marmot.newWithConfiguration(
            File(Files.createTempDirectory("bob").toFile(), "core").path, listOf(relay),
            MarmotOptions(relayPolicy = RelayPolicyFfi.ALLOW_LOOPBACK_RELAYS_AND_BLOBS, deployment = marmotDeploymentNeutral()),
        )
        bob.start()
        bobId = bob.createIdentity(listOf(relay), listOf(relay), emptyList()).account.accountIdHex
        groupId = GroupManager.createGroup("Team", listOf(bobId), null, false)["chatId"] as String
    }

    /**
     * Only bob's core is shut down here; this class does not stop the app's runtime.
     */
    @After
    fun stop() {
        runBlocking { bob.shutdownAndClose() }
    }

    /**
     * Writes the bytes to a path under the app cache folder, creating subfolders such as camera/
     * first, and returns the file; every send in these tests picks its file from here.
     */
    private fun cached(name: String, bytes: ByteArray): File =
        File(context.cacheDir, name).apply { parentFile?.mkdirs(); writeBytes(bytes) }

    /**
     * Builds the OutgoingPhoto for a cached file with a fixed 4 by 3 size, which is why every
     * photo attachment read back reports the dim "4x3".
     */
    private fun photo(name: String, bytes: ByteArray) = OutgoingPhoto().apply {
        path = cached(name, bytes).path
        width = 4
        height = 3
    }

    /**
     * Reads the app account's timeline for a chat through the runtime's session and keeps only
     * records that carry media, so that single() finds the one media message a send creates.
     */
    private suspend fun messages(chatId: String): List<TimelineMessageRecordFfi> {
        val session = DraririoRuntime.getSession()
        val query = TimelineMessageQueryFfi(chatId, null, null, null, null, 0u, false, null, null, null, null, null, 200u)
        return session.marmot.timelineMessages(session.accountIdHex, query).messages.filter { it.media.isNotEmpty() }
    }

    /** The local copies go, so each read below fetches the bytes from the core again. */
    private suspend fun forgetLocalCopies() {
        File(DraririoRuntime.getSession().dataDir, "chat-images").deleteRecursively()
    }

    @Test
    fun sendsPhotosDownloadsThemBackAndForwardsOne() = runBlocking<Unit> {
        // 3000 bytes counting up and wrapping at 256, against a short text, make the two photos
        // easy to tell apart once downloaded.
        val first = ByteArray(3000) { it.toByte() }
        val second = "second photo".toByteArray()
        val outgoing = listOf(photo("camera/a.jpg", first), photo("camera/b.jpg", second))
        // Width and height go as Double values in each map; after the send the cached source files
        // are gone, as the next line checks.
        callMarmot("sendPhotos", groupId, outgoing.map { mapOf("path" to it.path, "width" to 4.0, "height" to 3.0) })
        outgoing.forEach { assertFalse(File(it.path).exists()) }

        // Both photos travel in one message, and their attachments are found in the order they
        // were sent.
        val message = messages(groupId).single()
        assertEquals(listOf("4x3", "4x3"), ChatMediaTransfer.findPhotoAttachments(message).map { it.dim })
        forgetLocalCopies()
        val downloaded = (0..1).map { index ->
            val uri = ChatMediaTransfer.downloadAttachment(groupId, message.messageIdHex) {
                ChatMediaTransfer.findPhotoAttachments(it)[index]
            }
            File(uri.removePrefix("file://")).readBytes()
        }
        assertArrayEquals(first, downloaded[0])
        assertArrayEquals(second, downloaded[1])

        // Forwarding into a second chat with bob creates one media message there, whose
        // attachments carry the same plaintext SHA-256 values in the same order as the original.
        val other = GroupManager.createGroup("Others", listOf(bobId), null, false)["chatId"] as String
        callMarmot("forwardPhotos", groupId, message.messageIdHex, other)
        val forwarded = messages(other).single()
        assertEquals(
            ChatMediaTransfer.findPhotoAttachments(message).map { it.plaintextSha256 },
            ChatMediaTransfer.findPhotoAttachments(forwarded).map { it.plaintextSha256 },
        )

        // Eleven photos in one call is over the limit of ten and fails with the message checked
        // below.
        val refusal = assertThrows(IllegalArgumentException::class.java) {
            runBlocking { ChatMediaTransfer.sendPhotos(groupId, List(11) { photo("camera/$it.jpg", second) }) }
        }
        assertEquals("You can send up to 10 photos at once", refusal.message)
        // A photo outside the cache folder is refused and left in place.
        val kept = File(context.filesDir, "a.jpg").apply { writeBytes(second) }
        val outside = marmotRefusal("sendPhotos", groupId, listOf(mapOf("path" to kept.path, "width" to 4.0, "height" to 3.0)))
        assertEquals("That photo could not be sent", outside.message)
        assertTrue(kept.exists())
    }

    @Test
    fun sendsAFileDownloadsItAndOpensItThroughTheFileProvider() = runBlocking<Unit> {
        // These 15 bytes are the size the attachment info reports, as a Double.
        val bytes = "%PDF-1.4 report".toByteArray()
        callMarmot("sendCachedFile", groupId, cached("picked/Report.PDF", bytes).path, "dir/Report.PDF", "application/pdf")
        val message = messages(groupId).single()
        val session = DraririoRuntime.getSession()
        // buildAttachmentInfo gives a map for the message's file, and its "size" entry here is
        // 15.0.
        assertEquals(bytes.size.toDouble(), MessageMediaUtils.buildAttachmentInfo(session, groupId, message)!!["size"])

        forgetLocalCopies()
        // fileOf serves as the selector that picks the file attachment; the saved copy ends in a
        // lower-case "pdf" extension even though the name was sent as Report.PDF.
        val uri = ChatMediaTransfer.downloadAttachment(groupId, message.messageIdHex, MessageMediaUtils::fileOf)
        assertEquals("pdf", uri.substringAfterLast('.'))
        assertArrayEquals(bytes, File(uri.removePrefix("file://")).readBytes())

        // openFile starts an ACTION_VIEW activity; Robolectric records it instead of launching it,
        // so the next started activity can be inspected.
        callMarmot("openFile", uri, "Report.PDF", "application/pdf")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/pdf", intent.type)
        // The intent's data is a content URI that the app's resolver answers: its display name is
        // the sent name after a prefix ending in "-", and its size is the 15 bytes sent.
        context.contentResolver.query(intent.data!!, null, null, null, null)!!.use { cursor ->
            cursor.moveToFirst()
            assertTrue(cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)).endsWith("-Report.PDF"))
            assertEquals(bytes.size.toLong(), cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }

        // A file under the cache folder's elsewhere/ path is refused by openFile with
        // IllegalArgumentException.
        val outside = cached("elsewhere/Report.PDF", bytes)
        assertTrue(marmotRefusal("openFile", "file://" + outside.path, "Report.PDF", "application/pdf") is IllegalArgumentException)

        val other = GroupManager.createGroup("Others", listOf(bobId), null, false)["chatId"] as String
        // addFileToMessage forwards the file into another chat, and the new message's file has the
        // same plaintext SHA-256 as the original.
        callMarmot("addFileToMessage", groupId, message.messageIdHex, other)
        val forwarded = messages(other).single()
        assertEquals(MessageMediaUtils.fileOf(message)!!.plaintextSha256, MessageMediaUtils.fileOf(forwarded)!!.plaintextSha256)
    }

    @Test
    fun sendsAPhotoWithItsCaption() = runBlocking<Unit> {
        // The caption and photo size are read back from bob's own timeline, so this checks what
        // reached the other member.
        val photo = photo("camera/c.jpg", ByteArray(100) { 5 })
        callMarmot("sendPhoto", groupId, "Sunset", mapOf("path" to photo.path, "width" to 4.0, "height" to 3.0), emptyList<Any>())
        val query = TimelineMessageQueryFfi(groupId, null, null, null, null, 0u, false, null, null, null, null, null, 100u)
        // bob's timeline is queried under bob's account, and filtering to media leaves only the
        // photo message.
        val received = bob.timelineMessages(bobId, query).messages.single { it.media.isNotEmpty() }
        assertEquals("Sunset" to listOf("4x3"), received.plaintext to ChatMediaTransfer.findPhotoAttachments(received).map { it.dim })
    }

    @Test
    fun showsAPhotoBobSentAndFetchesItsFile() = runBlocking<Unit> {
        // Here bob sends and the app's account receives: bob uploads a 700-byte photo straight
        // through his core, with the "4x3" size in the attachment request.
        val bytes = ByteArray(700) { (it * 7).toByte() }
        val attachment = MediaFileUploadAttachmentRequestFfi(cached("bob/p.jpg", bytes).path, null, "p.jpg", "image/jpeg", "4x3", null)
        bob.uploadMediaFiles(bobId, groupId, MediaFileUploadRequestFfi(listOf(attachment), null, true, null), MediaFileTransferControlFfi())
        // Reads the photo list of the single message that loadChatDetails reports for the chat, as
        // maps with "dim" and "uri" keys.
        fun photos() = ((callMarmot("loadChatDetails", groupId) as Map<*, *>)["messages"] as List<Map<*, *>>).single()["photos"] as List<Map<*, *>>
        // The message arrives through the relay, so the test polls the timeline until exactly one
        // media message is there.
        val message = waitFor { runBlocking { messages(groupId) }.singleOrNull() }
        // Before any download, the photo shows its size but a null uri.
        assertEquals(listOf("4x3" to null), photos().map { it["dim"] to it["uri"] })

        // downloadPhoto takes the photo index as a Double; index 0 yields the saved file's URI,
        // and loadChatDetails then reports that URI as the photo's uri.
        val uri = callMarmot("downloadPhoto", groupId, message.messageIdHex, 0.0) as String
        assertArrayEquals(bytes, File(uri.removePrefix("file://")).readBytes())
        assertEquals(uri, photos().single()["uri"])
        // Index 1 is past the message's only photo, so the call is refused with this message.
        assertEquals("This file could not be found", marmotRefusal("downloadPhoto", groupId, message.messageIdHex, 1.0).message)
    }

    @Test
    fun sendsAVoiceMessageAndReadsItsDurationAndWaveformBack() = runBlocking<Unit> {
        // A 64-byte waveform, Base64-encoded, is sent and must come back as the same string.
        val waveform = Base64.getEncoder().encodeToString(ByteArray(64) { (it * 3).toByte() })
        // The duration is given as 1234.9 ms and read back as 1234.0, so the fraction is dropped.
        callMarmot("sendVoiceMessage", groupId, cached("voice/1.m4a", ByteArray(500) { 7 }).path, 1234.9, waveform)
        val message = messages(groupId).single()
        forgetLocalCopies()
        val uri = ChatMediaTransfer.downloadAttachment(groupId, message.messageIdHex, VoiceMessageHelper::findVoiceAttachment)
        assertArrayEquals(ByteArray(500) { 7 }, File(uri.removePrefix("file://")).readBytes())
        val metadata = VoiceMessageHelper.buildVoiceMetadata(DraririoRuntime.getSession(), groupId, message)!!
        assertEquals(1234.0, metadata["durationMs"])
        assertEquals(waveform, metadata["waveform"])

        // A waveform that is not valid Base64 makes the send fail. The recording file is deleted
        // all the same, and no second message is created, so the chat still holds one media
        // message.
        val bad = cached("voice/2.m4a", ByteArray(500) { 7 })
        val refusal = assertThrows(IllegalArgumentException::class.java) {
            runBlocking { VoiceMessageHelper.sendVoiceMessage(groupId, bad.path, 1000.0, "not base64!") }
        }
        assertEquals("That recording could not be sent", refusal.message)
        assertFalse(bad.exists())
        assertEquals(1, messages(groupId).size)
    }

    @Test
    fun sendsAVideoReencodedOnTheMainThread() {
        val clip = cached("picked/clip.mp4", ByteArray(4096) { (it * 31).toByte() })
        // Robolectric's retriever has no metadata for these bytes, so a 1080 video height is
        // registered for the clip's path.
        ShadowMediaMetadataRetriever.addMetadata(clip.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1080")
        val host = (context as MainApplication).getReactHost() as ReactHostImpl
        // attachVideo is called through the React host's callFunction, which returns a future for
        // its result.
        val sent = host.callFunction("Marmot", "attachVideo", listOf(groupId, clip.path, true))
        // The transformer's work runs on the main looper, which the test's thread drives.
        waitFor { ShadowLooper.idleMainLooper(); sent.takeIf { it.isDone } }.get()
        // The sent message's file has the media type video/mp4.
        assertEquals("video/mp4", MessageMediaUtils.fileOf(runBlocking { messages(groupId) }.single())!!.mediaType)
    }
}
