/*
 * Signs an app account up for push through the module, then has a separately started core invite
 * that account, and accepts the invite through MarmotPushManager. The first acceptPendingInvites
 * runs before any registration and takes nothing. registerPush then creates the account, stores
 * its id in shared preferences and logs the core's registration. A repeat registration keeps the
 * id, and a malformed server key is refused with MarmotKitException. acceptPendingInvites returns
 * how many invites it took, so a second run after the first finds none.
 */
package unnamed

import android.content.Context
import dev.ipf.marmotkit.Marmot
import dev.ipf.marmotkit.MarmotKitException
import dev.ipf.marmotkit.MarmotOptions
import dev.ipf.marmotkit.RelayPolicyFfi
import dev.ipf.marmotkit.marmotDeploymentNeutral
import java.io.File
import java.nio.file.Files
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** Push sign-up and accepting pending invites, from the app's start, on the native core stand-in. */
@RunWith(RobolectricTestRunner::class)
class MarmotPushManagerTest {
    private val relay = "ws://127.0.0.1:7/" + UUID.randomUUID()
    private val blob = "http://127.0.0.1:9"
    /**
     * A 64-character string with the shape of a hex key.
     */
    private val server = "a".repeat(64)

    @Test
    fun signsUpForPushAndAcceptsAPendingInvite() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        assertEquals(0, MarmotPushManager.acceptPendingInvites(context, relay, blob, server))

        val account = callMarmot("registerPush", relay, blob, server) as String
        // The account id is kept under "account" in the preferences file "marmot-push-test".
        assertEquals(account, context.getSharedPreferences("marmot-push-test", Context.MODE_PRIVATE).getString("account", null))
        // The registration the core made is logged with its token fingerprint and how sharing went.
        val registered = ShadowLog.getLogsForTag("MarmotPush").last().msg
        // The log line must hold a 64-hex-digit fingerprint, a share part and status=COMPLETE.
        assertTrue(registered, Regex("registered fingerprint=[0-9a-f]{64} share=.*status=COMPLETE.*").matches(registered))
        // A second sign-up keeps the account; a push server key that is not one is refused.
        assertEquals(account, MarmotPushManager.registerPush(context, relay, blob, server))
        assertThrows(MarmotKitException::class.java) {
            // assertThrows takes a plain lambda, so the suspend call needs its own runBlocking.
            runBlocking { MarmotPushManager.registerPush(context, relay, blob, "not a key") }
        }

        val alice = Marmot.newWithConfiguration(
            File(Files.createTempDirectory("alice").toFile(), "core").path, listOf(relay),
            MarmotOptions(relayPolicy = RelayPolicyFfi.ALLOW_LOOPBACK_RELAYS_AND_BLOBS, deployment = marmotDeploymentNeutral()),
        )
        alice.start()
        val aliceId = alice.createIdentity(listOf(relay), listOf(relay), emptyList()).account.accountIdHex
        // The registered account is invited when the group is created, with an empty last
        // argument.
        val groupId = alice.createGroup(aliceId, "Push", listOf(account), "")

        assertEquals(1, MarmotPushManager.acceptPendingInvites(context, relay, blob, server))
        assertEquals(0, MarmotPushManager.acceptPendingInvites(context, relay, blob, server))
        // Accepting the invite leaves the creator as the group's only admin.
        assertEquals(listOf(aliceId), alice.groupDetails(aliceId, groupId).group.admins)
        alice.shutdownAndClose()
    }
}
