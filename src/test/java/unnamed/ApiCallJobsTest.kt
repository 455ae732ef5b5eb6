/*
 * Drives the app's API calls through callMarmot against an ApiBlobServer on loopback. Before each
 * test the runtime starts, with the server's base URL given twice to startRuntime, and an account
 * is created. The account's id is kept in me, which the tests use to read the server's record of
 * that account. The tests cover username cleaning and refusal, findability and NIP-05 lookup,
 * media days, reports and kept group photo hashes. They also check that admin actions need the
 * admin flag and a signed request.
 */
package unnamed

import android.content.Context
import android.util.Base64
import dev.ipf.marmotkit.Marmot
import dev.ipf.marmotkit.MarmotOptions
import dev.ipf.marmotkit.RelayPolicyFfi
import dev.ipf.marmotkit.marmotDeploymentNeutral
import java.io.File
import java.nio.file.Files
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiBlobServer

/** The API calls, signed with the account's Nostr key, against the API server on a loopback port, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ApiCallJobsTest {
    /**
     * A random UUID path gives each test instance its own relay URL.
     */
    private val relay = "ws://127.0.0.1:7/" + UUID.randomUUID()
    private lateinit var context: Context
    private lateinit var server: ApiBlobServer
    private lateinit var me: String
    private val api = ApiHelper.KIND_1

    @Before
    fun start() = runBlocking {
        context = RuntimeEnvironment.getApplication()
        server = ApiBlobServer()
        DraririoRuntime.startRuntime(context, listOf(relay), server.baseUrl(), server.baseUrl())
        DraririoRuntime.createAccount("Alice", null, "image/jpeg")
        me = DraririoRuntime.getSession().accountIdHex
    }

    @After
    fun stop() {
        server.close()
    }

    @Test
    fun setsAFindableUsernameAndRefusesABadOne() = runBlocking<Unit> {
        assertEquals(null, (callMarmot("fetchCurrentUser") as Map<*, *>)["username"])
        // The input is trimmed, its leading @ is dropped and it is lowercased: "  @Alice_01 "
        // becomes "alice_01", which the server also stores.
        assertEquals("alice_01", callMarmot("setUsername", "  @Alice_01 "))
        assertEquals("alice_01", server.account(me).username)
        assertEquals("alice_01@127.0.0.1", DraririoRuntime.getSession().marmot.userProfile(me)?.nip05)
        assertEquals(me, callMarmot("lookupNip05Name", "@alice_01"))

        // "1alice" starts with a digit, so it breaks the rule in the returned message, and the
        // stored username stays unchanged.
        val refusal = marmotRefusal("setUsername", "1alice")
        assertEquals("Usernames are 5–32 letters, numbers or _, starting with a letter", refusal.message)
        assertEquals("alice_01", server.account(me).username)

        callMarmot("setFindable", false)
        // Once the account is not findable, lookup of the same name returns null instead of
        // throwing.
        assertNull(callMarmot("lookupNip05Name", "alice_01"))
        assertEquals(false, (callMarmot("fetchCurrentUser") as Map<*, *>)["isFindable"])
        server.visibleIds.add(me)
        // Only ids the server lists as visible come back: of me and another 64-character id, just
        // me.
        assertEquals(setOf(me), callMarmot("fetchVisibleIds", listOf(me, "cd".repeat(32))))

        // An empty username clears the name: the call returns null and the profile loses its
        // NIP-05 value.
        assertNull(callMarmot("setUsername", ""))
        assertNull(DraririoRuntime.getSession().marmot.userProfile(me)?.nip05)
    }

    @Test
    fun setsMediaDaysReportsAndKeepsGroupPhotos() = runBlocking<Unit> {
        callMarmot("setMediaDays", 7.0)
        // The 7.0 passed as a double comes back from fetchCurrentUser as the integer 7.
        assertEquals(7, (callMarmot("fetchCurrentUser") as Map<*, *>)["mediaDays"])

        callMarmot("reportAccount", "ab".repeat(32), "spam", listOf(mapOf("text" to "buy now", "time" to 1.0)))
        assertEquals(me, server.reports.single().getString("reporter"))

        // bob is a second core in its own temporary directory, allowed loopback relays and blobs,
        // so the group can have a member besides the account.
        val bob = Marmot.newWithConfiguration(
            File(Files.createTempDirectory("bob").toFile(), "core").path, listOf(relay),
            MarmotOptions(relayPolicy = RelayPolicyFfi.ALLOW_LOOPBACK_RELAYS_AND_BLOBS, deployment = marmotDeploymentNeutral()),
        )
        bob.start()
        try {
            val bobId = bob.createIdentity(listOf(relay), listOf(relay), emptyList()).account.accountIdHex
            val photo = Base64.encodeToString(byteArrayOf(1, 2, 3, 4), Base64.NO_WRAP)
            val groupId = GroupManager.createGroup("Team", listOf(bobId), photo, false)["chatId"] as String
            GroupManager.loadGroupDetails(groupId)
            val expected = groupPhotoHashes(groupId).single()
            // Up to 100 checks 50 ms apart, about five seconds in all, wait for the server to
            // record the kept photo hash.
            repeat(100) { if (server.keptPhotoHashes.isEmpty()) delay(50) }
            assertEquals(setOf(expected), server.keptPhotoHashes)
        } finally {
            // In finally, so the second core is closed even when an assertion fails.
            bob.shutdownAndClose()
        }
    }

    @Test
    fun adminActionsNeedAnAdminAndASignedRequest() = runBlocking<Unit> {
        // Before the server marks the account as admin, the action is refused with a message for
        // the user.
        val notAdmin = marmotRefusal("callAdminAction", "ban", JSONObject().put("accountId", "cd".repeat(32)).toString())
        assertEquals("Only admins can do that", notAdmin.message)

        server.account(me).admin = true
        val banned = JSONObject(callMarmot("callAdminAction", "ban", JSONObject().put("accountId", "cd".repeat(32)).toString()) as String)
        assertEquals(true, banned.getBoolean("isBanned"))
        assertTrue(server.account("cd".repeat(32)).banned)
        // Here the admin action is called on api directly rather than through callMarmot; no
        // report was made in this test, so the list is empty.
        assertEquals(0, JSONObject(api.callAdminAction("reports", null)!!).getJSONArray("reports").length())
        // An action name containing ../ is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { api.callAdminAction("../me", null) } }

        val unsigned = assertThrows(IllegalStateException::class.java) {
            // The false argument sends the request unsigned, which fails with
            // IllegalStateException and the sign-in message.
            runBlocking { ApiHelper.requestApi("/api/me", "GET", null, false) }
        }
        assertEquals("Sign in to do that", unsigned.message)
    }
}
