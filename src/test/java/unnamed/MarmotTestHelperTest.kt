/*
 * Checks that the account MarmotTestHelper uses exchanges call signals with a second core in the
 * same group. The account is created through MarmotPushManager.registerPush, invited to the peer's
 * new group, and joined by acceptTestInvites before any signal flows. An offer that the peer sends
 * as a kind-25050 custom event must reach the receive callback. An answer sent through sendSignal
 * must reach the peer's subscription with that kind, the test account as sender and the exact
 * text.
 */
package unnamed

import android.content.Context
import dev.ipf.marmotkit.Marmot
import dev.ipf.marmotkit.MarmotOptions
import dev.ipf.marmotkit.MessageUpdateFfi
import dev.ipf.marmotkit.RelayPolicyFfi
import dev.ipf.marmotkit.marmotDeploymentNeutral
import java.io.File
import java.nio.file.Files
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The test account of MarmotTestHelper exchanges kind-25050 call signals with another account in a chat. */
@RunWith(RobolectricTestRunner::class)
class MarmotTestHelperTest {
    private val relay = "ws://127.0.0.1:7/" + UUID.randomUUID()

    @Test
    fun theTestAccountExchangesACallSignal() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        // The returned account id is the one the peer invites below.
        val testAccount = MarmotPushManager.registerPush(context, relay, "http://127.0.0.1:9", "a".repeat(64))
        val peer = Marmot.newWithConfiguration(
            File(Files.createTempDirectory("peer").toFile(), "core").path, listOf(relay),
            MarmotOptions(relayPolicy = RelayPolicyFfi.ALLOW_LOOPBACK_RELAYS_AND_BLOBS, deployment = marmotDeploymentNeutral()),
        )
        peer.start()
        val peerId = peer.createIdentity(listOf(relay), listOf(relay), emptyList()).account.accountIdHex
        val chat = peer.createGroup(peerId, "Call", listOf(testAccount), "")
        // The invite is accepted before listening on the chat begins.
        MarmotTestHelper.acceptTestInvites(context)

        val received = CompletableDeferred<String>()
        // The callback completes the deferred with the received text, and any later calls to
        // complete have no effect.
        MarmotTestHelper.startSignalReceive(context, chat) { received.complete(it) }
        val offer = """{"type":"offer","callId":"c1","sdp":"v=0"}"""
        peer.sendCustomEvent(peerId, chat, 25050uL, emptyList(), offer)
        // Waits at most five seconds; withTimeout throws if the offer never arrives.
        assertEquals(offer, withTimeout(5000) { received.await() })
        // The subscription starts from 0 and is filtered to kind 25050, and the test expects its
        // first update to be the answer.
        val peerSignals = peer.subscribeMessages(peerId, chat, 0u, listOf(25050uL))

        val answer = """{"type":"answer","callId":"c1","sdp":"v=0"}"""
        MarmotTestHelper.sendSignal(context, chat, answer)
        // The first update is cast to a message update, so any other kind of update fails the
        // cast.
        val message = (withTimeout(5000) { peerSignals.next() } as MessageUpdateFfi.Message).received.message
        assertEquals(25050uL, message.kind)
        assertEquals(testAccount, message.sender)
        assertEquals(answer, message.plaintext)
        // The subscription is closed before the peer's core shuts down.
        peerSignals.close()
        peer.shutdownAndClose()
    }
}
