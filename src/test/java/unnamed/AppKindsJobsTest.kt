/*
 * Exercises the app's AtomicJob and PipelineTask kinds against a runtime started before each test
 * with one random loopback relay and a newly created account. A local WebSocketServer answers REQ
 * messages for the relay query. A scripted UserSearchSubscription feeds search updates. Files
 * written under the session data directory and the cache check the storage sums. Shared
 * preferences record which relay set the account was announced on and whether push sign-up
 * succeeded. Log lines on the app's tag are counted to prove that an action ran exactly once.
 * otherAccount builds a second core whose message must raise a background alert.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import dev.ipf.marmotkit.Marmot
import dev.ipf.marmotkit.MarmotOptions
import dev.ipf.marmotkit.MatchQualityFfi
import dev.ipf.marmotkit.MatchedFieldFfi
import dev.ipf.marmotkit.NoPointer
import dev.ipf.marmotkit.RelayPolicyFfi
import dev.ipf.marmotkit.SearchUpdateTriggerFfi
import dev.ipf.marmotkit.UserDirectorySearchResultFfi
import dev.ipf.marmotkit.UserProfileMetadataFfi
import dev.ipf.marmotkit.UserSearchSubscription
import dev.ipf.marmotkit.UserSearchUpdateFfi
import dev.ipf.marmotkit.marmotDeploymentNeutral
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The app's kinds of AtomicJob (relay query, user search, notifications, account announcement,
 * storage use) and PipelineTask (push sign-up), from the app's start, on the native core stand-in.
 * The read receipt (PipelineTask kind 8) runs in PrivacyAndPresenceJobsTest through LastSeenTracker.
 */
@RunWith(RobolectricTestRunner::class)
class AppKindsJobsTest {
    private val relay = "ws://127.0.0.1:7/" + UUID.randomUUID()
    /**
     * Passed to startRuntime as the push server value; the sign-up test swaps in "not a key"
     * through DraririoRuntime.pushServerUrl to make a sign-up fail, then restores this value.
     */
    private val pushServerKey = "c".repeat(64)
    private lateinit var context: Context
    private lateinit var accountId: String

    @Before
    fun start() = runBlocking {
        context = RuntimeEnvironment.getApplication()
        DraririoRuntime.startRuntime(context, listOf(relay), "http://127.0.0.1:9", pushServerKey)
        accountId = DraririoRuntime.createAccount("Ana", null, "image/jpeg")["accountId"] as String
    }

    /**
     * Counts matching log lines rather than only finding one, so tests can assert that an
     * announcement or sign-up happened exactly once.
     */
    private fun logged(text: String) = ShadowLog.getLogsForTag("Draririo").count { it.msg.contains(text) }

    /**
     * PipelineTask is invoked as a suspend function of one nullable argument; the unchecked cast
     * lets the test call it with null.
     */
    private suspend fun run(task: PipelineTask): Any? = (task as suspend (Any?) -> Any?).invoke(null)

    @Test
    fun queriesARelayForTheEventsOfAFilter() = runBlocking<Unit> {
        val started = CountDownLatch(1)
        // Port 0 lets the system pick a free port, read later from server.port.
        val server = object : WebSocketServer(InetSocketAddress("127.0.0.1", 0)) {
            override fun onMessage(conn: WebSocket, message: String) {
                val request = JSONArray(message)
                // Only REQ messages get replies: each kind in the filter gets one EVENT holding
                // just that kind, then EOSE with the same subscription id.
                if (request.getString(0) != "REQ") return
                val id = request.getString(1)
                for (kind in request.getJSONObject(2).getJSONArray("kinds").let { k -> (0 until k.length()).map { k.getInt(it) } }) {
                    conn.send(JSONArray().put("EVENT").put(id).put(JSONObject().put("kind", kind)).toString())
                }
                conn.send(JSONArray().put("EOSE").put(id).toString())
            }

            override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {}
            override fun onClose(conn: WebSocket, code: Int, reason: String, remote: Boolean) {}
            override fun onError(conn: WebSocket?, ex: Exception) {}
            override fun onStart() = started.countDown()
        }
        server.start()
        try {
            // started counts down in onStart, so the job connects only once the server listens;
            // the wait is capped at five seconds.
            started.await(5, TimeUnit.SECONDS)
            // The filter asks for kinds 0 and 10002, so the result must hold two events in the
            // order the server sent them.
            val events = AtomicJob(null, "ws://127.0.0.1:" + server.port, "{\"kinds\":[0,10002]}", 16)(null) as JSONArray
            assertEquals(listOf(0, 10002), (0 until events.length()).map { events.getJSONObject(it).getInt("kind") })
        } finally {
            server.stop(1000)
        }
    }

    @Test
    fun collectsSearchResultsWithoutTheOwnAccountKeepingKnownProfiles() = runBlocking<Unit> {
        val known = UserProfileMetadataFfi("Bea", "Bea", null, null, null, null, null)
        fun result(id: String, profile: UserProfileMetadataFfi?) =
            UserDirectorySearchResultFfi(id, "npub", 0u, false, MatchedFieldFfi.NAME, MatchQualityFfi.PREFIX, null, profile)
        // Trace: the first update drops the own account and adds b with its profile and c without
        // one. The second, a SearchCompleted, brings b again without a profile, and b keeps its
        // known profile. The search then ends, so the third update is never read.
        val updates = ArrayDeque(
            listOf(
                UserSearchUpdateFfi(SearchUpdateTriggerFfi.CachedResultsFound, listOf(result(accountId, known), result("b", known), result("c", null)), emptyList(), 3u),
                UserSearchUpdateFfi(SearchUpdateTriggerFfi.SearchCompleted, emptyList(), listOf(result("b", null)), 2u),
                UserSearchUpdateFfi(SearchUpdateTriggerFfi.SearchCompleted, listOf(result("d", known)), emptyList(), 3u),
            )
        )
        val subscription = object : UserSearchSubscription(NoPointer) {
            // Pops the next scripted update and returns null once the queue is empty.
            override suspend fun nextUpdate(): UserSearchUpdateFfi? = updates.removeFirstOrNull()
        }
        // The job writes its results into this map, whose insertion order is kept.
        val found = LinkedHashMap<String, UserProfileMetadataFfi?>()
        AtomicJob(found, subscription, DraririoRuntime.getSession(), 17)(null)
        // The search ends at SearchCompleted: "d" is never read.
        assertEquals(mapOf("b" to known, "c" to null), found)
    }

    @Test
    fun announcesTheAccountOncePerRelaySet() = runBlocking<Unit> {
        // The account created after the start is announced.
        waitFor { (logged("account announced on") == 1).takeIf { it } }
        // Running the job again for the same account and relay set logs nothing new; the stored
        // value is the account id, a bar, and the relays.
        AtomicJob()(null)
        assertEquals("$accountId|$relay", DraririoRuntime.prefs!!.getString("announced-on-relays", null))
        assertEquals(1, logged("account announced on"))
        // A new relay set: the start announces again.
        val other = relay + "-2"
        // Restarting with a second relay changes the relay set, so the start announces once more
        // and stores both relays joined by ", ".
        DraririoRuntime.startRuntime(context, listOf(relay, other), "http://127.0.0.1:9", pushServerKey)
        waitFor { (logged("account announced on") >= 2).takeIf { it } }
        assertEquals("$accountId|$relay, $other", DraririoRuntime.prefs!!.getString("announced-on-relays", null))
        assertEquals(2, logged("account announced on"))
    }

    @Test
    fun sumsStorageUseByCategoryAndClearsTheTemporaryFiles() = runBlocking<Unit> {
        // Expected sums: a.img gives 100 under photos; b.MP4 at 1000 and c.mp4 at 500 give 1500
        // under videos, so the extension's case does not matter; d.m4a gives 50 under audio and
        // e.pdf gives 7 under files.
        val chat = File(File(DraririoRuntime.getSession().dataDir, "chat-images"), "g1").apply { mkdirs() }
        File(chat, "a.img").writeBytes(ByteArray(100))
        File(chat, "b.MP4").writeBytes(ByteArray(1000))
        File(chat, "c.mp4").writeBytes(ByteArray(500))
        File(chat, "d.m4a").writeBytes(ByteArray(50))
        File(chat, "e.pdf").writeBytes(ByteArray(7))
        // The cache is emptied first so that temporary counts only the 30 bytes of x/y, a file
        // inside a subdirectory that is still summed.
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        File(File(context.cacheDir, "x").apply { mkdirs() }, "y").writeBytes(ByteArray(30))
        val usage = AtomicJob(context, 20)(null)
        assertEquals(mapOf("photos" to 100.0, "videos" to 1500.0, "audio" to 50.0, "files" to 7.0, "temporary" to 30.0), usage)
        // Clearing temporary files removes everything in the cache directory, subdirectories
        // included.
        callMarmot("clearTemporaryFiles")
        assertEquals(0, context.cacheDir.listFiles()!!.size)
    }

    /**
     * Builds a second core in its own temporary directory on the same relay, starts it and creates
     * an identity; the caller must call shutdownAndClose on it.
     */
    private suspend fun otherAccount(): Pair<Marmot, String> {
        val other = Marmot.newWithConfiguration(
            File(Files.createTempDirectory("bob").toFile(), "core").path, listOf(relay),
            MarmotOptions(relayPolicy = RelayPolicyFfi.ALLOW_LOOPBACK_RELAYS_AND_BLOBS, deployment = marmotDeploymentNeutral()),
        )
        other.start()
        return Pair(other, other.createIdentity(listOf(relay), listOf(relay), emptyList()).account.accountIdHex)
    }

    @Test
    fun alertsForMessagesThatArriveWhileTheAppIsInTheBackground() = runBlocking<Unit> {
        // The app is put in the background first, so a message that arrives is expected to post an
        // alert.
        inBackground(context)
        // The account created after the start (in start()) has its message loop running.
        val (bob, bobId) = otherAccount()
        val groupId = GroupManager.createGroup("Team", listOf(bobId), null, false)["chatId"] as String
        bob.acceptGroupInvite(bobId, groupId)
        bob.sendText(bobId, groupId, "hello Ana")
        // Polls the alert log every 20 ms for at most five seconds.
        val deadline = System.currentTimeMillis() + 5000
        fun shown() = ShadowLog.getLogsForTag("DraririoNotifications").count { it.msg.startsWith("alert shown for $groupId") }
        while (shown() < 1 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        bob.shutdownAndClose()
        // Exactly one alert log line and one posted notification: the message is not alerted
        // twice.
        assertEquals(1, shown())
        assertEquals(1, shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }

    @Test
    fun signsUpForWakeUpsOnceAndAgainAfterAFailure() = runBlocking<Unit> {
        // The account created after the start (in start()) signs up; the same sign-up again is skipped.
        waitFor { DraririoRuntime.prefs!!.getString("push-registered-v2", null) }
        run(PipelineTask())
        // The count stays at 1: with the stored value present, running the task again skips the
        // sign-up.
        assertEquals(1, logged("wake-up sign-up shared with 0 of 0 chats"))
        // Removing the stored value and setting an invalid push server value make the next run
        // fail: nothing is stored and the failure is logged once.
        DraririoRuntime.prefs!!.edit().remove("push-registered-v2").commit()
        DraririoRuntime.pushServerUrl = "not a key"
        run(PipelineTask())
        assertNull(DraririoRuntime.prefs!!.getString("push-registered-v2", null))
        assertEquals(1, logged("could not sign up for wake-ups"))
        DraririoRuntime.pushServerUrl = pushServerKey
        // With the value restored and nothing stored, the sign-up runs again, stores a value and
        // logs a second success.
        run(PipelineTask())
        assertTrue(DraririoRuntime.prefs!!.getString("push-registered-v2", null) != null)
        assertEquals(2, logged("wake-up sign-up shared with 0 of 0 chats"))
    }
}
