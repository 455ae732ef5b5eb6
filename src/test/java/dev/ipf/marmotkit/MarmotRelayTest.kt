/*
 * Each test opens Marmot instances under one temporary root, one subdirectory per client name, on
 * relay URLs made unique by a random path. The instances are started, given identities, and then
 * drive groups and messages while the test checks what each side sees. The first test pairs two
 * accounts on one URL and checks live subscriptions and the stored timelines. The second puts an
 * instance on a different URL, checks that nothing reaches it, and checks that unknown group or
 * account ids surface as typed MarmotKitException variants.
 */
package dev.ipf.marmotkit

import java.io.File
import java.nio.file.Files
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/**
 * Two Marmot instances opened through the bindings on one relay URL talk to each other through the
 * native core (the stand-in in stubs/marmot_uniffi).
 */
class MarmotRelayTest {
    /**
     * JUnit creates a fresh test instance for each test method, so each test gets its own root.
     */
    private val root: File = Files.createTempDirectory("marmot").toFile()

    private fun open(name: String, relay: String): Marmot =
        Marmot.newWithConfiguration(
            File(root, name).path,
            listOf(relay),
            MarmotOptions(relayPolicy = RelayPolicyFfi.ALLOW_LOOPBACK_RELAYS_AND_BLOBS, clientName = name,
                deployment = marmotDeploymentNeutral()),
        )

    /**
     * The random path keeps the URLs of separate tests and separate calls apart, so instances
     * share traffic only when they are given the same URL.
     */
    private fun relayUrl() = "ws://127.0.0.1:7/" + UUID.randomUUID()

    /**
     * Every filter is left null, so the query asks for the whole timeline of the group.
     */
    private fun query(groupId: String) = TimelineMessageQueryFfi(
        groupIdHex = groupId, search = null, sender = null, since = null, until = null, cursorGroupId = null,
        before = null, beforeMessageId = null, after = null, afterMessageId = null, limit = null,
    )

    /**
     * Waits at most 5 s for the next update, and the cast fails with ClassCastException if that
     * update is not a Message.
     */
    private suspend fun MessagesSubscription.nextText(): ReceivedMessageFfi =
        (withTimeout(5_000) { next() } as MessageUpdateFfi.Message).received.message

    @Test
    fun twoAccountsOnOneRelaySendTextEachWay() = runBlocking {
        val relay = relayUrl()
        val alice = open("alice", relay)
        val bob = open("bob", relay)
        alice.start()
        bob.start()
        val aliceId = alice.createIdentity(listOf(relay), listOf(relay), emptyList()).account.accountIdHex
        val bobId = bob.createIdentity(listOf(relay), listOf(relay), emptyList()).account.accountIdHex
        // Account ids are 64 lowercase hex characters.
        assertTrue(Regex("[0-9a-f]{64}").matches(aliceId))
        assertTrue(alice.npub(aliceId).startsWith("npub1"))

        val groupId = alice.createGroup(aliceId, "Pair", listOf(bob.npub(bobId)), "")
        // The invite shows on bob's chat list as pending until he accepts it.
        assertEquals(true, bob.chatListRow(bobId, groupId)?.pendingConfirmation)
        bob.acceptGroupInvite(bobId, groupId)
        // After joining, bob sees the creator, alice, as the only admin.
        assertEquals(listOf(aliceId), bob.groupDetails(bobId, groupId).group.admins)

        // Both subscriptions are opened before either send, so both texts arrive as updates.
        val bobSees = bob.subscribeMessages(bobId, groupId, null, listOf(9uL))
        val aliceSees = alice.subscribeMessages(aliceId, groupId, null, listOf(9uL))
        val helloId = alice.sendText(aliceId, groupId, "hello bob")
        bob.sendText(bobId, groupId, "hello alice")

        // Each side receives both texts in send order, alice's first, including the text it sent
        // itself.
        val atBob = bobSees.nextText()
        assertEquals(helloId, atBob.messageIdHex)
        assertEquals(aliceId, atBob.sender)
        assertEquals("hello bob", atBob.plaintext)
        assertEquals("hello alice", bobSees.nextText().plaintext)
        assertEquals("hello bob", aliceSees.nextText().plaintext)
        val atAlice = aliceSees.nextText()
        assertEquals(bobId, atAlice.sender)
        assertEquals("hello alice", atAlice.plaintext)

        val page = alice.timelineMessages(aliceId, query(groupId)).messages
        assertEquals(listOf("hello bob", "hello alice"), page.map { it.plaintext })
        // direction is relative to the account that queries, so alice's own text is "sent".
        assertEquals(listOf("sent", "received"), page.map { it.direction })
        // Bob's timeline lists the senders in the same order as alice's.
        assertEquals(listOf(aliceId, bobId), bob.timelineMessages(bobId, query(groupId)).messages.map { it.sender })

        bobSees.close()
        aliceSees.close()
        alice.shutdownAndClose()
        bob.shutdownAndClose()
    }

    @Test
    fun anotherRelaySeesNothingAndCoreErrorsLiftAsTheirVariant() = runBlocking {
        val relay = relayUrl()
        val alice = open("alice", relay)
        val carol = open("carol", relayUrl())
        alice.start()
        carol.start()
        val aliceId = alice.createIdentity(listOf(relay), listOf(relay), emptyList()).account.accountIdHex
        val carolId = carol.createIdentity(emptyList(), emptyList(), emptyList()).account.accountIdHex
        // Carol is invited by her hex account id while she sits on another relay URL.
        val groupId = alice.createGroup(aliceId, "Elsewhere", listOf(carolId), "")
        alice.sendText(aliceId, groupId, "only on the first relay")

        // Nothing crosses between the URLs: carol has neither a chat row for the group nor alice's
        // profile.
        assertNull(carol.chatListRow(carolId, groupId))
        assertNull(carol.userProfile(aliceId))
        try {
            carol.sendText(carolId, groupId, "not a member")
            fail("sent to a group carol never received")
        } catch (e: MarmotKitException.UnknownGroup) {
            // The core error arrives as the UnknownGroup variant, carrying the group id.
            assertEquals(groupId, e.groupIdHex)
        }
        try {
            alice.sendText(carolId, groupId, "wrong account")
            fail("sent as an account alice's store does not hold")
        } catch (e: MarmotKitException.UnknownAccount) {
            // Alice's store holds no account carolId, and accountRef echoes that id back.
            assertEquals(carolId, e.accountRef)
        }
        alice.shutdownAndClose()
        carol.shutdownAndClose()
    }
}
