/*
 * Drives group management, chat settings and scheduled sending through the app's module calls and
 * runtime objects, and checks the results against the app's own session and a second core held in
 * bob. Before each test, start launches the app runtime with one account, plus a separate started
 * core with its own identity on the same relay; stop shuts that core down after each test. Group
 * tests create a group with bob as a member, act through callMarmot, and read back through
 * GroupManager, the session's core or bob's view. Scheduling tests queue messages, fire the
 * receivers by broadcast, and poll the session's message list until the sent text appears.
 */
package unnamed

import android.content.Context
import android.content.Intent
import dev.ipf.marmotkit.Marmot
import dev.ipf.marmotkit.MarmotOptions
import dev.ipf.marmotkit.RelayPolicyFfi
import dev.ipf.marmotkit.marmotDeploymentNeutral
import expo.modules.marmottest.ScheduledSendReceiver
import java.io.File
import java.nio.file.Files
import java.util.Base64
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Groups, chat settings and scheduled messages, from the app's start, on the native core stand-in. */
@RunWith(RobolectricTestRunner::class)
class GroupAndScheduleJobsTest {
    /**
     * A random UUID path gives each test instance a different relay URL on the same loopback host
     * and port.
     */
    private val relay = "ws://127.0.0.1:7/" + UUID.randomUUID()
    private lateinit var context: Context
    private lateinit var bob: Marmot
    private lateinit var bobId: String

    @Before
    fun start() = runBlocking {
        context = RuntimeEnvironment.getApplication()
        // The app runtime is started before createAccount, and the session that the tests read
        // later comes from this runtime.
        DraririoRuntime.startRuntime(context, listOf(relay), "http://127.0.0.1:9", "http://127.0.0.1:9")
        DraririoRuntime.createAccount("Alice", null, "image/jpeg")
        bob = Marmot.newWithConfiguration(
            File(Files.createTempDirectory("bob").toFile(), "core").path, listOf(relay),
            MarmotOptions(relayPolicy = RelayPolicyFfi.ALLOW_LOOPBACK_RELAYS_AND_BLOBS, deployment = marmotDeploymentNeutral()),
        )
        bob.start()
        // The identity is created only after start, and its account id is what the tests pass as a
        // group member.
        bobId = bob.createIdentity(listOf(relay), listOf(relay), emptyList()).account.accountIdHex
    }

    @After
    fun stop() {
        // Only bob's core is shut down here; the app runtime started in start is left running.
        runBlocking { bob.shutdownAndClose() }
    }

    /** Whether the account's text message reaches the group within five seconds. */
    private suspend fun sentWithin5s(groupId: String, text: String): Boolean {
        val session = DraririoRuntime.getSession()
        fun sent() = session.marmot.messages(session.accountIdHex, groupId, null, listOf(9uL)).any { it.plaintext == text }
        val deadline = System.currentTimeMillis() + 5_000
        // Checks every 50 ms; Thread.sleep blocks the calling thread rather than suspending it.
        while (!sent() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        // A last check after the loop means a message that lands just as the deadline passes still
        // counts.
        return sent()
    }

    @Test
    fun createsGroupsAndChannelsAndRefusesAnEmptyName() = runBlocking {
        // The name arrives padded, and the member list holds bob twice plus a blank id; the
        // details below expect the trimmed name and exactly two members, bob followed by the
        // creator.
        val group = callMarmot("createGroup", " Team ", listOf(bobId, bobId, " "), null, false) as Map<String, Any?>
        val groupId = group["chatId"] as String
        val details = callMarmot("loadGroupDetails", groupId) as Map<String, Any?>
        assertEquals("Team", details["name"])
        assertEquals(false, details["isChannel"])
        assertEquals(true, details["isAdmin"])
        val members = details["members"] as List<Map<String, Any?>>
        assertEquals(listOf(bobId, DraririoRuntime.getSession().accountIdHex), members.map { it["accountId"] })

        // True as the last argument makes a channel, and its description reads back as an empty
        // string.
        val channel = callMarmot("createGroup", "News", listOf(bobId), null, true) as Map<String, Any?>
        val channelDetails = GroupManager.loadGroupDetails(channel["chatId"] as String)
        assertEquals(true, channelDetails["isChannel"])
        assertEquals("", channelDetails["description"])

        // A name of only spaces is refused: no chatId comes back and a toast is posted instead.
        val refused = callMarmot("createGroup", "   ", listOf(bobId), null, false) as Map<String, Any?>
        assertEquals(null, refused["chatId"])
        // The toast is posted to the main looper, so the looper must be idled before the latest
        // toast text can be read.
        ShadowLooper.idleMainLooper()
        assertEquals("Please give the group a name", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun renamesPromotesAndLeavesWithASuccessor() = runBlocking {
        val groupId = GroupManager.createGroup("Team", listOf(bobId), null, false)["chatId"] as String
        callMarmot("updateGroupInfo", groupId, "Crew", "Rowing")
        // Promoting and then demoting bob leaves the creator as the only admin, which is the case
        // that leaveChat has to handle.
        callMarmot("setAdminStatus", groupId, bobId, true)
        callMarmot("setAdminStatus", groupId, bobId, false)
        val details = GroupManager.loadGroupDetails(groupId)
        assertEquals("Crew", details["name"])
        assertEquals("Rowing", details["description"])
        // Leaving as the only admin hands the role to the other member first.
        callMarmot("leaveChat", groupId)
        // Read from bob's own core, so the handover is checked from the side of the member who
        // stays.
        assertEquals(listOf(bobId), bob.groupDetails(bobId, groupId).group.admins)
    }

    @Test
    fun removesAndAddsMembersThenDisbands() = runBlocking {
        val groupId = GroupManager.createGroup("Team", listOf(bobId), null, false)["chatId"] as String
        // Each call reloads the group details, so the ids reflect the latest removal or addition.
        fun memberIds() = runBlocking { (GroupManager.loadGroupDetails(groupId)["members"] as List<Map<String, Any?>>).map { it["accountId"] } }
        callMarmot("removeMember", groupId, bobId)
        assertEquals(listOf(DraririoRuntime.getSession().accountIdHex), memberIds())
        callMarmot("addMembers", groupId, listOf(bobId))
        assertTrue(bobId in memberIds())
        callMarmot("disbandGroup", groupId)
        val session = DraririoRuntime.getSession()
        // The chat list from the session's core holds no entry with this group id.
        assertTrue(session.marmot.chatList(session.accountIdHex, true).none { it.groupIdHex == groupId })
    }

    @Test
    fun setsAGroupPhotoThatTheDetailsShowAndRefusesAnEmptyOne() = runBlocking {
        val groupId = GroupManager.createGroup("Team", listOf(bobId), null, false)["chatId"] as String
        val photo = Base64.getEncoder().encodeToString(byteArrayOf(1, 2, 3, 4))
        callMarmot("setGroupPhoto", groupId, photo)
        // The first read downloads the photo and caches it by hash; the second reads the cache.
        assertEquals(photo, GroupManager.loadGroupDetails(groupId)["photoBase64"])
        // Exactly one file sits in the session's group-photos directory after the first read.
        assertEquals(1, File(DraririoRuntime.getSession().dataDir, "group-photos").listFiles()!!.size)
        assertEquals(photo, GroupManager.loadGroupDetails(groupId)["photoBase64"])

        // An empty photo string is refused, and the toast asserted below is the one shown for it.
        callMarmot("setGroupPhoto", groupId, "")
        ShadowLooper.idleMainLooper()
        assertEquals("That photo is too large", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun chatMarkersGoToTheChatPreferences() = runBlocking {
        val session = DraririoRuntime.getSession()
        // "aa" is not a created group; the markers are stored under the chat id anyway.
        callMarmot("setChatArchived", "aa", true)
        callMarmot("setChatMarkedUnread", "aa", true)
        // The mute end is a double in epoch milliseconds, one minute ahead, so isMuted is true
        // when checked.
        callMarmot("muteChatUntil", "aa", System.currentTimeMillis() + 60_000.0)
        callMarmot("hideMessage", "aa", "b1")
        // enrichChats adds the stored markers to each chat map; pinnedAt stays null because the
        // chat was never pinned.
        val chat = ChatSettingsStore.enrichChats(session, listOf(mapOf("id" to "aa", "lastMessage" to null))).single()
        assertNotNull(chat["archivedAt"])
        assertEquals(null, chat["pinnedAt"])
        assertEquals(true, chat["isMarkedUnread"])
        assertTrue(ChatSettingsStore.isMuted("aa"))
        assertEquals(setOf("b1"), ChatSettingsStore.getHiddenSettings(session, "aa"))
        // markRead clears the marked-unread flag, which enrichChats then reports as false even for
        // a map that holds only the id.
        ChatSettingsStore.markRead(session, "aa")
        assertEquals(false, ChatSettingsStore.enrichChats(session, listOf(mapOf("id" to "aa"))).single()["isMarkedUnread"])
    }

    @Test
    fun schedulesListsCancelsAndSendsWhenTheAlarmFires() = runBlocking<Unit> {
        val groupId = GroupManager.createGroup("Team", listOf(bobId), null, false)["chatId"] as String
        val sendAt = System.currentTimeMillis() + 1_000
        // Three messages fall due at sendAt, one minute later and two minutes later; the padded "
        // later " is expected back trimmed.
        callMarmot("scheduleMessage", groupId, " later ", "", sendAt.toDouble())
        callMarmot("scheduleMessage", groupId, "never", "", sendAt + 60_000.0)
        callMarmot("scheduleMessage", groupId, "next", "", sendAt + 120_000.0)
        val scheduled = callMarmot("getScheduledForGroup", groupId) as List<Map<String, Any?>>
        assertEquals(listOf("later", "never", "next"), scheduled.map { it["text"] })
        // Cancels the middle message by the id that the listing gave, leaving later and next.
        callMarmot("cancelScheduledMessage", scheduled[1]["id"])
        val listed = (callMarmot("getScheduledForGroup", groupId) as List<Map<String, Any?>>).first()
        // Send times come back as doubles that equal the epoch milliseconds passed in.
        assertEquals(sendAt.toDouble(), listed["sendAt"])
        val alarms = shadowOf(context.getSystemService(android.app.AlarmManager::class.java))
        // The pending alarm is set for the earliest remaining send time, sendAt.
        assertEquals(sendAt, alarms.nextScheduledAlarm!!.triggerAtTime)

        // A sleep of 1 100 ms puts sendAt, taken 1 000 ms ahead, in the past, so the message is
        // due when the receiver runs.
        Thread.sleep(1_100)
        // An explicit intent goes straight to the receiver class, and idling the main looper runs
        // its onReceive.
        context.sendBroadcast(Intent(context, ScheduledSendReceiver::class.java))
        ShadowLooper.idleMainLooper()
        // The receiver takes the due message off the queue, then sends it in the background.
        assertTrue(sentWithin5s(groupId, "later"))
        // After this, the remaining wait uses takeIf to turn false into null, so its lambda yields
        // a value only once the alarm has moved to sendAt plus 120 000 ms.
        assertEquals(listOf("next"), ScheduledMessages.getScheduledForGroup(context, groupId).map { it["text"] })
        // The alarm is set again for the message still queued.
        waitFor<Boolean> { (alarms.nextScheduledAlarm?.triggerAtTime == sendAt + 120_000).takeIf { it } }
    }

    @Test
    fun sendsWhatFellDueWhileThePhoneWasOffAfterBoot() = runBlocking {
        val groupId = GroupManager.createGroup("Team", listOf(bobId), null, false)["chatId"] as String
        // The message falls due 300 ms ahead, and the 400 ms sleep makes it overdue before the
        // boot broadcast.
        ScheduledMessages.scheduleMessage(context, groupId, "after boot", "", System.currentTimeMillis() + 300)
        Thread.sleep(400)
        // An implicit boot broadcast, not aimed at any class, so it reaches the receivers the app
        // registers for that action.
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        ShadowLooper.idleMainLooper()
        assertTrue(sentWithin5s(groupId, "after boot"))
        assertEquals(emptyList<Any>(), ScheduledMessages.getScheduledForGroup(context, groupId))
    }
}
