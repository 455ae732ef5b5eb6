/*
 * Drives the app account, Alice, through DraririoRuntime and the bridge calls while a second
 * Marmot instance, bob, acts on the same loopback relay, then checks what each side sees. Before
 * each test the runtime starts and creates Alice, then bob is opened and given an identity; after
 * each test bob is closed. Messages, invites and events cross the relay asynchronously, so tests
 * poll with waitFor before asserting, and event tests collect what the React host sent. Several
 * tests also read or change PrivacyStore directly and compare the bridge's answers against it.
 */
package unnamed

import android.Manifest
import android.app.ActivityManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Process
import dev.ipf.marmotkit.Marmot
import dev.ipf.marmotkit.MarmotOptions
import dev.ipf.marmotkit.RelayPolicyFfi
import dev.ipf.marmotkit.TimelineMessageQueryFfi
import dev.ipf.marmotkit.TimelineMessageRecordFfi
import dev.ipf.marmotkit.UserProfileMetadataFfi
import dev.ipf.marmotkit.marmotDeploymentNeutral
import com.draririo.app.MainApplication
import com.facebook.react.runtime.ReactHostImpl
import java.io.File
import java.nio.file.Files
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Privacy settings, typing and last seen, message notifications and linked devices, from the app's
 * start, with a second account (bob) on the same relay of the native core stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyAndPresenceJobsTest {
    /**
     * JUnit makes a fresh instance for each test, so the random suffix gives each test its own
     * relay address.
     */
    private val relay = "ws://127.0.0.1:7/" + UUID.randomUUID()
    private lateinit var context: Context
    private lateinit var bob: Marmot
    private lateinit var bobId: String
    /**
     * This is the store the bridge calls write into; the first test checks that values set through
     * callMarmot read back from it.
     */
    private val store = PrivacyStore.PRIVACY_STORE

    @Before
    fun start() = runBlocking {
        context = RuntimeEnvironment.getApplication()
        DraririoRuntime.startRuntime(context, listOf(relay), "http://127.0.0.1:9", "http://127.0.0.1:9")
        // Alice is created through the runtime, so getSession in the tests returns her session.
        DraririoRuntime.createAccount("Alice", null, "image/jpeg")
        bob = openMarmot("bob")
        // bob's id is what tests pass as the member of Alice's groups and as the peer in his own
        // invites.
        bobId = bob.createIdentity(listOf(relay), listOf(relay), emptyList()).account.accountIdHex
    }

    @After
    fun stop() {
        // Only bob is closed here; Alice's runtime is left as it is.
        runBlocking { bob.shutdownAndClose() }
    }

    private suspend fun openMarmot(name: String): Marmot =
        Marmot.newWithConfiguration(
            File(Files.createTempDirectory(name).toFile(), "core").path, listOf(relay),
            MarmotOptions(relayPolicy = RelayPolicyFfi.ALLOW_LOOPBACK_RELAYS_AND_BLOBS, deployment = marmotDeploymentNeutral()),
        ).also { it.start() }

    private fun aliceId() = runBlocking { DraririoRuntime.getSession().accountIdHex }

    /**
     * No filter, cursor or limit is set, so this asks for the group's timeline as Alice's core
     * holds it, which buildPresenceInfo reads below.
     */
    private fun timeline(groupId: String): List<TimelineMessageRecordFfi> = runBlocking {
        val session = DraririoRuntime.getSession()
        session.marmot.timelineMessages(
            session.accountIdHex,
            TimelineMessageQueryFfi(
                groupIdHex = groupId, search = null, sender = null, since = null, until = null,
                cursorGroupId = null, before = null, beforeMessageId = null, after = null,
                afterMessageId = null, limit = null,
            ),
        ).messages
    }

    /**
     * Polls every 20 ms for up to 5 seconds, at most about 250 checks, and throws AssertionError
     * so JUnit reports a timeout as a failure. A condition may run many times, so the typing and
     * chat-list conditions append what they take on each call and then test the collected list.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    @Test
    fun privacySettingsAreSavedAndRefusedOutsideTheChoices() = runBlocking {
        // The defaults for a new account are contacts only for messages and calls, receipts and
        // last seen on, app lock off and nobody blocked.
        val defaults = mapOf(
            "whoCanMessage" to "contacts", "whoCanCall" to "contacts", "readReceipts" to true,
            "lastSeen" to true, "appLock" to false, "blocked" to emptyList<Any>(),
        )
        assertEquals(defaults, callMarmot("getPrivacySettings"))

        callMarmot("setWhoCanMessage", "everyone")
        callMarmot("setWhoCanCall", "nobody")
        callMarmot("setReadReceiptsEnabled", false)
        callMarmot("setLastSeenVisible", false)
        callMarmot("setAppLockEnabled", true)
        // nobody is a valid choice for calls but not for messages, so each setting has its own
        // choices; the refused call leaves everyone in place.
        assertEquals("That is not one of the choices", marmotRefusal("setWhoCanMessage", "nobody").message)

        assertEquals(
            mapOf(
                "whoCanMessage" to "everyone", "whoCanCall" to "nobody", "readReceipts" to false,
                "lastSeen" to false, "appLock" to true, "blocked" to emptyList<Any>(),
            ),
            store.getPrivacySettings(),
        )
        assertEquals(true, callMarmot("isAppLockEnabled"))
    }

    @Test
    fun accountsFollowAndFindEachOtherByName() = runBlocking {
        // Bob's published name is what the name search below matches.
        bob.publishUserProfile(bobId, UserProfileMetadataFfi("Bob", null, null, null, null, null, null), listOf(relay), listOf(relay))
        callMarmot("followContact", bobId)
        assertEquals(listOf(bobId), ContactService.loadContactIds(DraririoRuntime.getSession()))
        // The lowercase query bo finds Bob, and ALI below finds Alice, so matching ignores case.
        assertEquals(listOf(bobId to "Bob"), (callMarmot("searchUsers", "bo") as List<Map<String, Any?>>).map { it["accountId"] to it["name"] })
        assertEquals(emptyList<Any>(), callMarmot("searchUsers", "Alice"))

        bob.followUser(bobId, aliceId())
        assertEquals(listOf(aliceId()), bob.accountFollows(bobId))
        // Bob's own follow of Alice shows in his search as isFollowedBySearcher.
        assertEquals(listOf(aliceId() to true), bob.searchCachedUsers(bobId, "ALI", 20u).map { it.accountIdHex to it.isFollowedBySearcher })
    }

    @Test
    fun namesAndPhotosOfOtherPeople() = runBlocking {
        bob.publishUserProfile(bobId, UserProfileMetadataFfi("Bob", null, null, null, null, null, null), listOf(relay), listOf(relay))
        // Alice's own id is dropped and bob's duplicate collapses into one entry; with no photo
        // published, photoBase64 is null.
        val profiles = callMarmot("buildMemberProfiles", listOf(aliceId(), bobId, bobId))
        assertEquals(mapOf(bobId to mapOf("name" to "Bob", "photoBase64" to null)), profiles)
    }

    @Test
    fun aDirectRequestFromAStrangerWaitsUntilAllowedAndBlockingHidesIt() = runBlocking {
        val session = DraririoRuntime.getSession()
        // A group with an empty name and one other member is what the chat list reports as direct,
        // and on Alice's side it arrives as an invite.
        val direct = bob.createGroup(bobId, "", listOf(aliceId()), "")
        // This is a lambda so that each call reads the row afresh after the settings change.
        val row = { session.marmot.chatListRow(session.accountIdHex, direct)!! }
        // The invite reaches Alice over the relay after createGroup returns, so the row appears
        // only after polling.
        waitFor("the invite") { session.marmot.chatListRow(session.accountIdHex, direct) != null }

        // Under the default contacts rule, a stranger's direct chat is a request: it is not
        // visible and cannot be called.
        assertEquals(ChatVisibility.REQUESTS, store.resolveChatVisibility(session, row()))
        assertFalse(store.isChatVisible(direct, bobId))
        assertFalse(store.canCallUser(session, direct, bobId))

        // Opening both rules to everyone makes the same unaccepted chat visible and callable.
        store.setWhoCanMessage("everyone")
        store.setWhoCanCall("everyone")
        assertTrue(store.isChatVisible(direct, bobId))
        assertTrue(store.canCallUser(session, direct, bobId))

        callMarmot("blockChatPeer", direct)
        // Blocking overrides everyone: the chat is hidden and calls are refused. Bob published no
        // profile here, so his blocked entry carries his default pseudonym as its name.
        assertEquals(ChatVisibility.HIDDEN, store.resolveChatVisibility(session, row()))
        assertFalse(store.canCallUser(session, direct, bobId))
        val blocked = (store.getPrivacySettings() as Map<*, *>)["blocked"] as List<*>
        assertEquals(listOf(bobId), blocked.map { (it as Map<*, *>)["accountId"] })
        assertEquals(bob.defaultProfilePseudonym(bobId), (blocked.single() as Map<*, *>)["name"])

        val own = assertThrows(IllegalArgumentException::class.java) { runBlocking { store.blockUser(session.accountIdHex) } }
        assertEquals("You cannot block yourself", own.message)
    }

    @Test
    fun callsFollowWhoCanCallAndOnlyDirectChatsCanBeCalled() = runBlocking {
        val session = DraririoRuntime.getSession()
        val direct = bob.createGroup(bobId, "", listOf(session.accountIdHex), "")
        waitFor("the invite") { session.marmot.chatListRow(session.accountIdHex, direct) != null }
        // Accepting the invite confirms the chat; without it, the default rule refused the call in
        // the test above.
        session.marmot.acceptGroupInvite(session.accountIdHex, direct)
        // A confirmed chat may call under "contacts" though the peer is no contact.
        assertTrue(store.canCallUser(session, direct, bobId))
        store.setWhoCanCall("nobody")
        assertFalse(store.canCallUser(session, direct, bobId))
        store.setWhoCanCall("everyone")
        // Even under everyone, a named group with the same single peer cannot be called, so a call
        // needs a direct chat.
        val team = GroupManager.createGroup("Team", listOf(bobId), null, false)["chatId"] as String
        assertFalse(store.canCallUser(session, team, bobId))
        assertFalse(store.canCallUser(session, "00".repeat(32), bobId))
    }

    @Test
    fun hidingArchivesAChatAndErasingDeclinesAndForgetsIt() = runBlocking {
        val session = DraririoRuntime.getSession()
        val team = GroupManager.createGroup("Team", listOf(bobId), null, false)["chatId"] as String
        // Hiding archives the chat: it leaves the list fetched with false, and its row stays,
        // flagged as archived.
        callMarmot("hideChat", team)
        assertEquals(emptyList<String>(), session.marmot.chatList(session.accountIdHex, false).map { it.groupIdHex })
        assertTrue(session.marmot.chatListRow(session.accountIdHex, team)!!.archived)

        // Although bob is its one other member, a named group yields no peer to block.
        val noPeer = assertThrows(IllegalStateException::class.java) { runBlocking { store.blockChatPeer(team) } }
        assertEquals("There is no one to block in this chat", noPeer.message)

        val request = bob.createGroup(bobId, "", listOf(session.accountIdHex), "")
        waitFor("the invite") { session.marmot.chatListRow(session.accountIdHex, request) != null }
        // Erasing with true removes the row and also blocks bob.
        callMarmot("eraseChat", request, true)
        assertNull(session.marmot.chatListRow(session.accountIdHex, request))
        assertTrue(session.marmot.isUserBlocked(session.accountIdHex, bobId))
        // The erased request is remembered as declined.
        assertNotNull(PrivacySettingsStorage.read(session).getProperty("declined.$request"))
    }

    @Test
    fun typingGoesBothWaysAndIsSentAtMostOnceInSixSeconds() = runBlocking {
        val team = GroupManager.createGroup("Team", listOf(bobId), null, false)["chatId"] as String
        // Events sent to JavaScript are read back from the React host.
        val host = (context as MainApplication).getReactHost() as ReactHostImpl
        val typing = CopyOnWriteArrayList<Map<String, Any?>>()
        callMarmot("subscribeToTyping", team)
        // A kind 4451 event with empty content from bob is expected to reach Alice as exactly one
        // onTyping event.
        bob.sendCustomEvent(bobId, team, 4451uL, emptyList(), "")
        waitFor("bob typing") {
            // Events are collected into a list because the condition may run several times before
            // one appears.
            host.takeSentEvents().filter { it.name == "onTyping" }.forEach { typing.add(it.body as Map<String, Any?>) }
            typing.isNotEmpty()
        }
        val event = typing.single()
        assertEquals(team, event["chatId"])
        assertEquals(bobId, event["senderId"])
        assertEquals(bob.defaultProfilePseudonym(bobId), event["name"])
        // until arrives as a Double and lies ahead of the current time.
        assertTrue((event["until"] as Double) > System.currentTimeMillis())

        // Two calls in a row send Alice's kind 4451 event only once, because the second falls
        // inside the throttle window.
        TimelineNotifier.sendNotificationFor(team)
        TimelineNotifier.sendNotificationFor(team)
        val sent = bob.messages(bobId, team, null, listOf(4451uL)).filter { it.sender == aliceId() }
        assertEquals(1, sent.size)
    }

    @Test
    fun lastSeenShowsWhenTheOtherAccountWasActiveUnlessEitherHidesIt() = runBlocking {
        val session = DraririoRuntime.getSession()
        val team = GroupManager.createGroup("Team", listOf(bobId), null, false)["chatId"] as String
        bob.sendText(bobId, team, "hi")
        // 9 is the kind that bobsTexts and the sticker test read plain texts from. After bob's
        // fresh hi, he shows as online with a time.
        val presence = LastSeenTracker.buildPresenceInfo(session, bobId, timeline(team), 9uL) as Map<*, *>
        assertEquals(true, presence["isOnline"])
        assertEquals(false, presence["isHidden"])
        assertNotNull(presence["at"])

        // A kind 4451 event tagged draririo-hide-last-seen turns bob's presence into the hidden
        // form with no time.
        bob.sendCustomEvent(bobId, team, 4451uL, listOf(listOf("draririo-hide-last-seen")), "")
        val hidden = LastSeenTracker.buildPresenceInfo(session, bobId, timeline(team), 9uL) as Map<*, *>
        assertEquals(mapOf("at" to null, "isOnline" to false, "isHidden" to true), hidden)

        // With her own last seen off, alice sees no one's and her typing carries the hide tag.
        store.setLastSeenEnabled(false)
        // With Alice's own setting off, buildPresenceInfo returns null rather than a hidden map.
        assertNull(LastSeenTracker.buildPresenceInfo(session, bobId, timeline(team), 9uL))
        TimelineNotifier.sendNotificationFor(team)
        val typing = bob.messages(bobId, team, null, listOf(4451uL)).single { it.sender == session.accountIdHex }
        assertEquals(listOf(listOf("draririo-hide-last-seen")), typing.tags.map { it.values })
    }

    @Test
    fun anIncomingMessagePostsANotificationExceptInAMutedChat() = runBlocking {
        inBackground(context)
        val muted = GroupManager.createGroup("Quiet", listOf(bobId), null, false)["chatId"] as String
        val team = GroupManager.createGroup("Team", listOf(bobId), null, false)["chatId"] as String
        // Sets a time one minute ahead for the Quiet chat, which the assertions below treat as
        // muted.
        ChatSettingsStore.withLock(ChatNumberUpdate(System.currentTimeMillis() + 60_000, muted))

        bob.sendText(bobId, muted, "psst")
        bob.sendText(bobId, team, "Hello Alice")
        // Waits for the first push's wake before looking for the notification.
        pushed(1)
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        // Notifications are keyed by the chat id's hashCode, so each chat has one slot.
        waitFor("the notification") { notifications.getNotification(team.hashCode()) != null }
        val posted = notifications.getNotification(team.hashCode())
        assertEquals("chat-messages-v2", posted.channelId)
        assertEquals("Hello Alice", shadowOf(posted).contentText)
        assertNull(notifications.getNotification(muted.hashCode()))

        // A second push catches up nothing that the first or the message loop already had.
        assertEquals("wake handled, 0 new", pushed(2).substringBefore(" after"))
    }

    /**
     * A push, as the push server sends one with each message: its wake alerts what the message
     * loop, which starts listening a moment after the account, did not have. Gives the wake's log.
     */
    private fun pushed(count: Int): String {
        // Logs accumulate through the test, so count is the total number of wakes so far: 1 for
        // the first push and 2 for the second.
        push()
        // This is a lambda so that each poll rereads the log.
        val wakes = { ShadowLog.getLogsForTag("MarmotPush").filter { it.msg.startsWith("wake handled") } }
        waitFor("the wake") { wakes().size == count }
        return wakes().last().msg
    }

    @Test
    fun notificationSettingsHideTheTextAndTurnGroupAlertsOff() = runBlocking {
        inBackground(context)
        val team = GroupManager.createGroup("Team", listOf(bobId), null, false)["chatId"] as String
        // With showText off, the notification shows a fixed placeholder instead of the text.
        callMarmot("setNotificationSetting", "showText", false)
        bob.sendText(bobId, team, "Hello Alice")
        pushed(1)
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        waitFor("the notification") { notifications.getNotification(team.hashCode()) != null }
        assertEquals("New message", shadowOf(notifications.getNotification(team.hashCode())).contentText)

        callMarmot("setNotificationSetting", "groups", false)
        assertEquals(mapOf("privateChats" to true, "groups" to false, "showText" to false), callMarmot("getNotificationSettings"))
        // Clearing the first notification lets assertNull below see only what the second message
        // did.
        context.getSystemService(NotificationManager::class.java)!!.cancelAll()
        bob.sendText(bobId, team, "Still there?")
        pushed(2)
        // Waits for the log line saying the alert was skipped, since an absent notification cannot
        // be polled for.
        waitFor("the skipped alert") { ShadowLog.getLogsForTag("DraririoNotifications").any { it.msg.contains("group alerts are off") } }
        assertNull(notifications.getNotification(team.hashCode()))
    }

    @Test
    fun linkedDevicesAreListedLinkedFromAPromptAndRemoved() = runBlocking {
        // Before any link, the list holds only this phone.
        assertEquals(listOf(true), (callMarmot("listLinkedDevices") as List<Map<String, Any?>>).map { it["isThisPhone"] })
        val session = DraririoRuntime.getSession()
        val team = GroupManager.createGroup("Team", listOf(bobId), null, false)["chatId"] as String

        val laptop = openMarmot("laptop")
        try {
            val laptopId = laptop.createIdentity(listOf(relay), listOf(relay), emptyList()).account.accountIdHex
            // Starting a link from the laptop makes a prompt appear on the phone in the comparing
            // state with four emoji.
            val request = laptop.startDeviceLink(aliceId())
            val prompt = (callMarmot("fetchPromptMaps") as List<Map<String, Any?>>).single()
            assertEquals("comparing", prompt["state"])
            assertEquals(4, (prompt["emoji"] as List<*>).size)
            // Both devices show the same code.
            assertEquals(DeviceLinkMapper.newDeviceStateToMap(request)["emoji"], prompt["emoji"])

            // The padded name is saved trimmed, as the device list below shows.
            val linked = DeviceLinkMapper.requestDeviceLink(prompt["id"] as String, "  Work laptop  ").single()
            assertEquals("linked", linked["state"])
            val devices = DeviceLinkMapper.listLinkedDevices()
            assertEquals(listOf("Work laptop"), devices.filter { it["isThisPhone"] == false }.map { it["name"] })
            // The laptop's own snapshot agrees that the link is done.
            assertEquals("linked", DeviceLinkMapper.newDeviceStateToMap(laptop.deviceLinkSnapshot(laptopId))["state"])
            // The chat made before the link is opened to the linked device; the rows list only chats that stay closed.
            assertEquals(listOf(team), session.marmot.chatsClosedToLinkedDevices(session.accountIdHex).map { it.groupIdHex })
            assertEquals(emptyList<Any>(), callMarmot("collectChatSwitchRows"))
            assertEquals(emptyList<Any>(), session.marmot.chatsClosedToLinkedDevices(session.accountIdHex))

            // Removing by the prompt's id leaves only this phone again.
            DeviceLinkMapper.removeLinkedDevice(prompt["id"] as String)
            assertEquals(listOf(true), (callMarmot("listLinkedDevices") as List<Map<String, Any?>>).map { it["isThisPhone"] })

            laptop.startDeviceLink(aliceId())
            // single filters on comparing because the first prompt may still be listed in another
            // state.
            val second = DeviceLinkMapper.fetchPromptMaps().single { it["state"] == "comparing" }
            // Fetching prompts for the new prompt's id ends it without linking.
            val declined = DeviceLinkMapper.fetchPromptsFor(second["id"] as String)
            assertEquals("ended", declined.single { it["id"] == second["id"] }["state"])
        } finally {
            laptop.shutdownAndClose()
        }
    }

    @Test
    fun theChatListAndAChatsTimelineShowWhatArrivedAndReadReceiptsGoBack() = runBlocking {
        val session = DraririoRuntime.getSession()
        val team = GroupManager.createGroup("Team", listOf(bobId), null, false)["chatId"] as String
        val direct = bob.createGroup(bobId, "", listOf(session.accountIdHex), "")
        val hi = bob.sendText(bobId, team, "hi")
        waitFor("the invite") { session.marmot.chatListRow(session.accountIdHex, direct) != null }

        // The chat list goes to JavaScript with the chats' markers, and again when a message arrives.
        callMarmot("setChatPinned", team, true)
        callMarmot("muteChatUntil", team, System.currentTimeMillis() + 60_000.0)
        val host = (context as MainApplication).getReactHost() as ReactHostImpl
        val lists = CopyOnWriteArrayList<Map<Any?, Map<String, Any?>>>()
        // Each onChatList event is keyed by chat id, and each call adds every newly taken event to
        // lists.
        fun chatLists() = host.takeSentEvents().filter { it.name == "onChatList" }
            .forEach { event -> lists.add(((event.body as Map<*, *>)["chats"] as List<Map<String, Any?>>).associateBy { it["id"] }) }
        callMarmot("subscribeChatList")
        waitFor("the chat list") { chatLists(); lists.isNotEmpty() }
        val teamRow = lists[0][team]!!
        assertEquals(listOf(false, false, "hi"), listOf(teamRow["isDirect"], teamRow["isInvite"], (teamRow["lastMessage"] as Map<*, *>)["text"]))
        assertNotNull(teamRow["pinnedAt"])
        assertNotNull(teamRow["mutedUntil"])
        // bob's direct chat is direct and still an invite, as Alice has not accepted it.
        assertEquals(listOf(true, true), listOf(lists[0][direct]!!["isDirect"], lists[0][direct]!!["isInvite"]))

        val details = callMarmot("loadChatDetails", team) as Map<String, Any?>
        assertEquals("Team", details["name"])
        val message = (details["messages"] as List<*>).single() as Map<*, *>
        assertEquals(listOf(hi, bobId, false, "hi"), listOf(message["id"], message["senderId"], message["isMine"], message["text"]))
        // There is no receipt from bob yet, so readUpTo is null.
        assertNull(details["readUpTo"])
        // Loading the details sends Alice's receipt for hi: a kind 4452 message whose content is
        // hi's id.
        waitFor("alice's read receipt") { bob.messages(bobId, team, null, listOf(4452uL)).any { it.plaintext == hi } }
        bob.sendText(bobId, team, "again")
        // A new message sends a fresh chat list with that message as the last one.
        waitFor("the updated chat list") { chatLists(); lists.any { (it[team]!!["lastMessage"] as Map<*, *>)["text"] == "again" } }

        // bob's own kind 4452 receipt for hi gives Alice a readUpTo.
        bob.sendCustomEvent(bobId, team, 4452uL, emptyList(), hi)
        assertNotNull(ChatController.loadChatDetails(team)["readUpTo"])
        // Clearing empties the timeline that the details show.
        callMarmot("updateClearedAt", team)
        assertEquals(emptyList<Any>(), ChatController.loadChatDetails(team)["messages"])
    }

    /**
     * Chat list rows are keyed by id, so a missing chat reads as null.
     */
    private fun chatList() = runBlocking { ChatController.loadChatList().associateBy { it["id"] } }

    /**
     * Gives bob's view of the group's kind 9 messages as plain texts.
     */
    private fun bobsTexts(groupId: String) = runBlocking {
        val query = TimelineMessageQueryFfi(groupId, null, null, null, null, cursorGroupId = null, before = null,
            beforeMessageId = null, after = null, afterMessageId = null, limit = null)
        bob.timelineMessages(bobId, query).messages.filter { it.kind == 9uL }.map { it.plaintext }
    }

    @Test
    fun theChatListMarksRequestsAndLeavesOutBlockedPeersChats() = runBlocking {
        val direct = bob.createGroup(bobId, "", listOf(aliceId()), "")
        waitFor("the invite") { chatList()[direct] != null }
        // An unaccepted direct chat from a stranger is marked as a request, and blocking its peer
        // drops it from the list.
        assertEquals(true, chatList()[direct]!!["isRequest"])
        callMarmot("blockChatPeer", direct)
        assertNull(chatList()[direct])
    }

    @Test
    fun aHiddenChatLeavesTheListAndAnArchivedOneStays() = runBlocking {
        val kept = GroupManager.createGroup("Kept", listOf(bobId), null, false)["chatId"] as String
        val hidden = GroupManager.createGroup("Hidden", listOf(bobId), null, false)["chatId"] as String
        callMarmot("setChatArchived", kept, true)
        callMarmot("hideChat", hidden)
        // Archiving keeps the chat with an archivedAt time, while hiding, which archives it in the
        // core, removes it from this list.
        assertNotNull(chatList()[kept]!!["archivedAt"])
        assertNull(chatList()[hidden])
    }

    @Test
    fun aChatsLastMessageIsItsLastTextNotAReceiptOrACallSignal() = runBlocking {
        val team = GroupManager.createGroup("Team", listOf(bobId), null, false)["chatId"] as String
        val hi = bob.sendText(bobId, team, "hi")
        // A kind 4452 receipt and a kind 25050 event carrying a decline come after hi but do not
        // replace it as the last message.
        bob.sendCustomEvent(bobId, team, 4452uL, emptyList(), hi)
        bob.sendCustomEvent(bobId, team, 25050uL, emptyList(), "{\"type\":\"decline\"}")
        assertEquals("hi", (chatList()[team]!!["lastMessage"] as Map<*, *>)["text"])
    }

    @Test
    fun aRemovedMembersTimelineEndsAtTheRemoval() = runBlocking {
        val team = GroupManager.createGroup("Team", listOf(bobId), null, false)["chatId"] as String
        // The arguments after the text are the reply id, empty for none, and the silent flag.
        callMarmot("sendMessageWithSilence", team, "before", "", false)
        callMarmot("removeMember", team, bobId)
        callMarmot("sendMessageWithSilence", team, "after", "", false)
        // bob was removed before after was sent, so his timeline holds only before.
        assertEquals(listOf("before"), bobsTexts(team))
    }

    @Test
    fun aDisappearingMessageLeavesBothTimelinesAndTheChatListAfterItsTime() = runBlocking {
        val team = GroupManager.createGroup("Team", listOf(bobId), null, false)["chatId"] as String
        callMarmot("sendMessageWithSilence", team, "stays", "", false)
        // A time of 2 applies to messages sent from now on: stays, sent earlier, remains, while
        // goes is removed after the 2.1-second sleep.
        callMarmot("setDisappearingTime", team, 2)
        callMarmot("sendMessageWithSilence", team, "goes", "", false)
        fun texts() = ((callMarmot("loadChatDetails", team) as Map<*, *>)["messages"] as List<*>).map { (it as Map<*, *>)["text"] }
        assertEquals(listOf("stays", "goes"), texts())
        Thread.sleep(2_100)
        assertEquals(listOf("stays"), texts())
        assertEquals("stays", (chatList()[team]!!["lastMessage"] as Map<*, *>)["text"])
        // The expired message is gone from bob's side too.
        assertEquals(listOf("stays"), bobsTexts(team))
    }

    @Test
    fun sendsATextAReplyAStickerAndASilentMessage() = runBlocking {
        val session = DraririoRuntime.getSession()
        val team = GroupManager.createGroup("Team", listOf(bobId), null, false)["chatId"] as String
        val hi = bob.sendText(bobId, team, "hi")
        val sha = "ab".repeat(32)
        callMarmot("sendMessageWithSilence", team, "one", "", false)
        callMarmot("sendMessageWithSilence", team, "two", hi, false)
        callMarmot("sendSticker", team, "pack", "smile", sha)
        callMarmot("sendMessageWithSilence", team, "quiet", hi, true)

        val mine = (ChatController.loadChatDetails(team)["messages"] as List<*>).map { it as Map<*, *> }.filter { it["isMine"] == true }
        // The sticker carries no text and is filtered out, leaving the three texts in sending
        // order.
        assertEquals(listOf("one", "two", "quiet"), mine.filter { it["sticker"] == null }.map { it["text"] })
        assertEquals(hi, mine.single { it["text"] == "two" }["replyToId"])
        // An empty reply id gives a null replyToId.
        assertEquals(null, mine.single { it["text"] == "one" }["replyToId"])
        assertEquals(hi, mine.single { it["text"] == "quiet" }["replyToId"])
        assertEquals(sha, mine.single { it["sticker"] != null }["sticker"])
        val quiet = mine.single { it["text"] == "quiet" }["id"] as String
        // Only the message sent with true is silent.
        assertTrue(ChatController.isSilentMessage(session, team, quiet))
        assertFalse(ChatController.isSilentMessage(session, team, mine.single { it["text"] == "one" }["id"] as String))
        assertTrue(bob.messages(bobId, team, null, listOf(9uL)).map { it.plaintext }.containsAll(listOf("one", "two", "quiet")))
    }

    @Test
    fun deletesAMessageForEveryone() = runBlocking {
        val team = GroupManager.createGroup("Team", listOf(bobId), null, false)["chatId"] as String
        callMarmot("sendMessageWithSilence", team, "oops", "", false)
        val oops = (ChatController.loadChatDetails(team)["messages"] as List<*>).map { it as Map<*, *> }.single()["id"] as String
        // Deleting removes the message from Alice's details, while bob's timeline keeps the record
        // flagged as deleted.
        callMarmot("deleteMessageAction", team, oops)
        assertEquals(emptyList<Any>(), ChatController.loadChatDetails(team)["messages"])
        val query = TimelineMessageQueryFfi(team, null, null, null, null, 0u, false, null, null, null, null, null, 100u)
        assertTrue(bob.timelineMessages(bobId, query).messages.single { it.messageIdHex == oops }.deleted)
    }
}

/** The app in the background, with notifications allowed: where the message loop posts alerts. */
fun inBackground(context: Context) {
    shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    val background = ActivityManager.RunningAppProcessInfo(context.packageName, Process.myPid(), null)
    // A cached importance makes the process look as if it is in the background.
    background.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
    shadowOf(context.getSystemService(ActivityManager::class.java)).setProcesses(listOf(background))
}
