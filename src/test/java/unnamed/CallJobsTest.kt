/*
 * Runs call signalling and push wake-ups end to end. Before each test the runtime starts on a
 * loopback relay with notifications permitted, an account is created, and the account opens a
 * direct chat with bob, a second core. bob calls by sending an offer as a custom event of kind
 * 25050 plus a tagged call marker. push() starts the messaging service as Firebase would. The
 * tests then wait for notifications by id or read what bob's timeline received. CallSignals is
 * reset before each test, and stop() clears the call service's running flag and closes bob.
 */
package unnamed

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.os.Looper
import com.draririo.app.MainActivity
import com.draririo.app.MainApplication
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.bridge.ReactApplicationContext
import com.google.firebase.messaging.RemoteMessage
import dev.ipf.marmotkit.Marmot
import dev.ipf.marmotkit.MarmotOptions
import dev.ipf.marmotkit.RelayPolicyFfi
import dev.ipf.marmotkit.TimelineMessageQueryFfi
import dev.ipf.marmotkit.marmotDeploymentNeutral
import expo.modules.kotlin.AppContext
import expo.modules.marmottest.DraririoCallService
import expo.modules.marmottest.MarmotMessagingService
import java.io.File
import java.nio.file.Files
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Calls in a direct chat and the wake on a push, from the app's start, on the native core stand-in. */
@RunWith(RobolectricTestRunner::class)
class CallJobsTest {
    private val relay = "ws://127.0.0.1:7/" + UUID.randomUUID()
    private lateinit var context: Application
    private lateinit var bob: Marmot
    private lateinit var bobId: String
    private lateinit var chat: String
    /**
     * A getter, so each access looks up the service from the context set in start().
     */
    private val notifications get() = context.getSystemService(NotificationManager::class.java)!!

    @Before
    fun start() = runBlocking {
        context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        DraririoRuntime.startRuntime(context, listOf(relay), "http://127.0.0.1:9", "http://127.0.0.1:9")
        DraririoRuntime.createAccount("Alice", null, "image/jpeg")
        bob = Marmot.newWithConfiguration(
            File(Files.createTempDirectory("bob").toFile(), "core").path, listOf(relay),
            MarmotOptions(relayPolicy = RelayPolicyFfi.ALLOW_LOOPBACK_RELAYS_AND_BLOBS, deployment = marmotDeploymentNeutral()),
        )
        bob.start()
        bobId = bob.createIdentity(listOf(relay), listOf(relay), emptyList()).account.accountIdHex
        chat = callMarmot("openDirectChat", bobId) as String
        // CallSignals is shared state, so its handler and seen message ids are reset before each
        // test to keep earlier calls from counting as already seen.
        CallSignals.handler = null
        CallSignals.seenMessageIds.clear()
    }

    @After
    fun stop() {
        // The running flag is shared; aSecondCallWhileOneRunsIsAnsweredBusy starts the service, so
        // the flag is cleared after each test.
        DraririoCallService.running = false
        runBlocking { bob.shutdownAndClose() }
    }

    /**
     * Reads up to 100 messages of bob's timeline in the chat and keeps kind 25050 events not sent
     * by bob. A message matches when its plaintext equals type, as with the bare call id that
     * sendCall sends, or when its JSON type field equals it.
     */
    private fun bobSees(type: String): List<String> =
        bob.timelineMessages(bobId, TimelineMessageQueryFfi(chat, null, null, null, null, 0u, false, null, null, null, null, null, 100u))
            .messages.filter { it.kind == 25050uL && it.sender != bobId }.map { it.plaintext }.filter { it == type || it.contains("\"type\":\"$type\"") }

    /** Bob calls: the offer, then the call marker the app shows as "📞 Call" (its alert finds the offer). */
    private suspend fun bobCalls(callId: String) {
        bob.sendCustomEvent(bobId, chat, 25050uL, emptyList(), """{"type":"offer","callId":"$callId","media":"audio"}""")
        bob.sendTaggedText(bobId, chat, "\uD83D\uDCDE Call", listOf(listOf("draririo-call", callId)))
    }

    /**
     * Polls the active notifications every 20 ms until one has the id, and times out after five
     * seconds; it returns that notification.
     */
    private suspend fun awaitNotification(id: Int) = withTimeout(5000) {
        while (notifications.activeNotifications.none { it.id == id }) delay(20)
        notifications.activeNotifications.first { it.id == id }
    }

    @Test
    fun ringsAndSignalsInADirectChatAndReadsTheHistoryBack() = runBlocking<Unit> {
        // Adding bob from a link carrying his npub returns the direct chat that is already open.
        assertEquals(chat, callMarmot("addContactFromLink", "https://example.org/p/" + bob.npub(bobId)))
        callMarmot("sendCall", chat, "c1")
        callMarmot("sendRing", chat, "c1")
        callMarmot("sendCallSignal", chat, """{"type":"offer","callId":"c1","media":"video"}""")
        bob.sendCustomEvent(bobId, chat, 25050uL, emptyList(), """{"type":"answer","callId":"c1"}""")
        callMarmot("sendCallSignal", chat, """{"type":"bye","callId":"c1"}""")
        // A signal of 20,001 characters is refused with IllegalArgumentException.
        assertTrue(marmotRefusal("sendCallSignal", chat, "x".repeat(20_001)) is IllegalArgumentException)

        // Only the bare "c1" that sendCall sent matches; the JSON signals carry c1 as callId, not
        // as type.
        assertEquals(listOf("c1"), bobSees("c1"))
        assertEquals(1, bobSees("offer").size)
        // The history merges the call's signals into one entry. isVideo comes from the video
        // offer, and events list bob's answer (isMine false) then the own bye.
        val history = callMarmot("loadRecentMessages") as List<Map<String, Any?>>
        assertEquals(1, history.size)
        val call = history.single()
        assertEquals("c1", call["callId"])
        assertEquals(true, call["isVideo"])
        assertEquals(true, call["isMine"])
        assertEquals(chat, (call["chat"] as Map<*, *>)["id"])
        assertEquals(listOf("answer" to false, "bye" to true), (call["events"] as List<Map<String, Any?>>).map { it["type"] to it["isMine"] })
    }

    @Test
    fun anIncomingOfferRingsWithTheCallNotificationInTheBackground() = runBlocking<Unit> {
        bobCalls("c2")
        // No module is attached in this test, so the pushed offer posts the ringing notification,
        // id 4450, on the incoming-calls channel.
        push()
        val ringing = awaitNotification(4450)
        assertEquals("incoming-calls-v1", ringing.notification.channelId)
        assertEquals("Incoming Draririo call", ringing.notification.extras.getCharSequence("android.text").toString())
    }

    @Test
    fun anIncomingOfferReachesTheIncomingCallEventInTheForeground() = runBlocking<Unit> {
        // The module as the React host attaches it; JavaScript asks for incoming calls (kind 18).
        val module = MarmotModule()
        val reactContext = ReactApplicationContext(context)
        val appContext = AppContext(reactContext, CoroutineScope(Dispatchers.IO))
        module.attach(appContext)
        // Invoked with no arguments; from then on, offers are expected as onIncomingCall events
        // rather than as a ringing notification.
        CallBridgeAction(module, 18).invoke(arrayOfNulls<Any>(0))
        bobCalls("c4")
        val event = withTimeout(5000) {
            var sent: AppContext.SentEvent? = null
            while (sent == null) {
                sent = appContext.takeSentEvents().firstOrNull { it.name == "onIncomingCall" }
                if (sent == null) delay(20)
            }
            sent
        }
        // The event body carries the chat id, the sender id and the offer JSON unchanged.
        assertEquals(mapOf("chatId" to chat, "senderId" to bobId, "content" to """{"type":"offer","callId":"c4","media":"audio"}"""), event.body)
        assertNull(notifications.activeNotifications.firstOrNull { it.id == 4450 })
        // Using reactContext here keeps it reachable until the end of the test.
        assertNotNull(reactContext)
    }

    @Test
    fun answeringFromTheNotificationOpensTheAppAndTellsJavaScript() = runBlocking<Unit> {
        bobCalls("c7")
        push()
        val ringing = awaitNotification(4450)
        // Called before the answer, so the onCallAccept event is expected on the React host once
        // MainActivity starts.
        callMarmot("listenForCalls")
        // The answer button's link, as Android starts the activity that takes it.
        ringing.notification.extras.getParcelable(Notification.EXTRA_ANSWER_INTENT, PendingIntent::class.java)!!.send()
        // Robolectric records the started activity instead of launching it, so the test resolves
        // the intent to MainActivity and then builds that activity with the same intent.
        val link = shadowOf(context).nextStartedActivity
        assertEquals(MainActivity::class.java.name, context.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        Robolectric.buildActivity(MainActivity::class.java, link).setup()
        // Takes the events the React host sent; exactly one onCallAccept, carrying callId c7, is
        // expected.
        val events = ((context as MainApplication).getReactHost() as ReactHostImpl).takeSentEvents()
        assertEquals(listOf(mapOf("callId" to "c7")), events.filter { it.name == "onCallAccept" }.map { it.body })
    }

    @Test
    fun aSecondCallWhileOneRunsIsAnsweredBusy() = runBlocking<Unit> {
        // With the call service started and a call in progress, the incoming offer c3 gets an
        // automatic busy reply and no ringing notification.
        Robolectric.buildService(DraririoCallService::class.java, android.content.Intent(context, DraririoCallService::class.java).putExtra("name", "Bob")).create().startCommand(0, 1)
        bobCalls("c3")
        push()
        // Polls bob's timeline every 20 ms for at most five seconds until the busy signal arrives.
        withTimeout(5000) { while (bobSees("busy").isEmpty()) delay(20) }
        assertEquals(listOf("""{"type":"busy","callId":"c3"}"""), bobSees("busy"))
        assertNull(notifications.activeNotifications.firstOrNull { it.id == 4450 })
    }

    @Test
    fun theCallerHangingUpStopsTheRingingAndLeavesAMissedCall() = runBlocking<Unit> {
        bobCalls("c6")
        push()
        awaitNotification(4450)
        delay(1000) // the caller gives up a second into the ringing
        bob.sendCustomEvent(bobId, chat, 25050uL, emptyList(), """{"type":"bye","callId":"c6"}""")
        // The missed-call notification uses the chat id's hashCode as its id, and by then the
        // ringing notification (4450) is gone.
        val missed = awaitNotification(chat.hashCode())
        assertEquals("Missed call", missed.notification.extras.getCharSequence("android.text").toString())
        assertNull(notifications.activeNotifications.firstOrNull { it.id == 4450 })
    }

    @Test
    fun decliningFromTheNotificationSendsADecline() = runBlocking<Unit> {
        bobCalls("c5")
        push()
        val ringing = awaitNotification(4450)
        // The decline button's broadcast, as Android sends it when the button is pressed.
        ringing.notification.extras.getParcelable(Notification.EXTRA_DECLINE_INTENT, PendingIntent::class.java)!!.send()
        // Idling the main looper delivers the decline broadcast to its receiver, which sends the
        // decline signal that bob then reads.
        shadowOf(Looper.getMainLooper()).idle()
        withTimeout(5000) { while (bobSees("decline").isEmpty()) delay(20) }
        assertEquals(listOf("""{"type":"decline","callId":"c5"}"""), bobSees("decline"))
    }

    @Test
    fun aPushWakesTheAppAndShowsEachNewMessageOnce() = runBlocking<Unit> {
        // The app's process ends: its core closes, and nothing of it hears Bob's message.
        DraririoRuntime.requireMarmot().shutdownAndClose()
        // Sets the runtime's private marmot field to null by reflection, so the push cannot reuse
        // the closed core.
        DraririoRuntime::class.java.getDeclaredField("marmot").apply { isAccessible = true }.set(DraririoRuntime, null)
        bob.sendText(bobId, chat, "Are you there?")
        // The first push brings in bob's message and posts it on the chat-messages-v2 channel.
        push()
        val alert = notifications.activeNotifications.firstOrNull { it.notification.channelId == "chat-messages-v2" }
        assertNotNull(alert)
        assertEquals("Are you there?", alert!!.notification.extras.getCharSequence("android.text").toString())
        notifications.cancelAll()
        // After cancelAll, a second push with nothing new posts no alert: each message is shown
        // once.
        push()
        assertTrue(notifications.activeNotifications.none { it.notification.channelId == "chat-messages-v2" })
    }
}

/** The push that wakes the app, as Firebase hands it to the service. */
fun push() {
    // The push carries an empty data map; the tests expect the wake alone to bring in offers and
    // messages.
    Robolectric.buildService(MarmotMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(emptyMap()))
}
