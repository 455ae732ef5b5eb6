/*
 * Drives the app runtime's account jobs under Robolectric. These cover starting with relay, blob
 * and push addresses and restoring them later, creating an account with a name and photo, editing
 * the profile, importing and backing up keys, and wiping the account. Most calls go by name
 * through callMarmot, with refusals read through marmotRefusal; a few go straight to
 * DraririoRuntime to reach its session, preferences and own-photo file. Without a created or
 * imported account, getSession throws IllegalStateException, and several tests check exactly that.
 */
package unnamed

import android.content.Context
import android.util.Base64
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The account and profile jobs, from the app's start, on the native core stand-in. */
@RunWith(RobolectricTestRunner::class)
class DraririoRuntimeTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Each instance gets its own relay path, so no two tests share a relay address.
     */
    private val relay = "ws://127.0.0.1:7/" + UUID.randomUUID()
    private val blob = "http://127.0.0.1:9"
    private val push = "http://127.0.0.1:9/push"
    /**
     * Two profile photos of 300 and 200 bytes, Base64-encoded without line breaks, so the
     * summary's photoBase64 can be compared as a string.
     */
    private val photo = Base64.encodeToString(ByteArray(300) { it.toByte() }, Base64.NO_WRAP)
    private val otherPhoto = Base64.encodeToString(ByteArray(200) { (it * 3).toByte() }, Base64.NO_WRAP)

    /**
     * Starts the runtime by name; these tests expect a start without error to answer null.
     */
    private fun start(): String? = callMarmot("startRuntime", listOf(relay), blob, push) as String?

    @Test
    fun startsWithItsServersAndRestoresThemOnTheNextStart() = runBlocking<Unit> {
        // Nothing is restored before a first start; after a start and an account, restoring gives
        // a session with the same account, relays and push URL.
        assertNull(DraririoRuntime.restoreRuntime(context))
        assertNull(start())
        val accountId = DraririoRuntime.createAccount("Ana", null, "image/jpeg")["accountId"]
        assertNotNull(DraririoRuntime.restoreRuntime(context))
        assertEquals(accountId, DraririoRuntime.getSession().accountIdHex)
        assertEquals(listOf(relay), DraririoRuntime.getSession().relays)
        assertEquals(push, DraririoRuntime.pushServerUrl)
        // An empty relay list is refused.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { DraririoRuntime.startRuntime(context, emptyList(), blob, push) } }
    }

    @Test
    fun createsAnAccountWithANameAndAPhoto() = runBlocking<Unit> {
        start()
        // A 51-character name is over the limit and is refused.
        assertTrue(marmotRefusal("createAccount", "x".repeat(51), null, "image/jpeg") is IllegalArgumentException)
        // Surrounding spaces are trimmed from the name, and the photo is saved and read back as
        // the same Base64 string.
        val created = callMarmot("createAccount", "  Ana  ", photo, "image/png") as Map<String, Any?>
        assertEquals(true, created["isPhotoSaved"])
        val summary = callMarmot("getSummary") as Map<String, Any?>
        assertEquals(created["accountId"], summary["accountId"])
        assertEquals("Ana", summary["name"])
        assertEquals(photo, summary["photoBase64"])
        // The public key is shown as an npub string.
        assertTrue((summary["npub"] as String).startsWith("npub1"))
        // A second account is refused while one exists.
        assertThrows(IllegalStateException::class.java) { runBlocking { DraririoRuntime.createAccount("Bea", null, "image/jpeg") } }
    }

    @Test
    fun updatesTheNameBioAndPhoto() = runBlocking<Unit> {
        start()
        val accountId = DraririoRuntime.createAccount("Ana", photo, "image/png")["accountId"] as String
        // The new account's announcement, which publishes the profile as it was, has gone out.
        waitFor { DraririoRuntime.prefs!!.getString("announced-on-relays", null)?.takeIf { it.startsWith(accountId) } }
        // Name and bio are trimmed, and a 201-character bio is refused.
        callMarmot("updateProfile", " Bea ", " Likes relays ")
        assertTrue(marmotRefusal("updateProfile", "Bea", "x".repeat(201)) is IllegalArgumentException)
        // The profile's picture URL from before the upload is kept so it can be set back below.
        val firstPicture = DraririoRuntime.getSession().marmot.userProfile(accountId)!!.picture!!
        callMarmot("uploadProfilePhoto", otherPhoto, "image/png")
        var summary = DraririoRuntime.getSummary()
        assertEquals("Bea", summary["name"])
        assertEquals("Likes relays", summary["bio"])
        assertEquals(otherPhoto, summary["photoBase64"])
        // Without the local copy, the photo comes back from the profile's picture URL.
        DraririoRuntime.ownPhotoFile(accountId).delete()
        assertEquals(otherPhoto, DraririoRuntime.getSummary()["photoBase64"])
        // A picture URL set as given is what the summary shows next.
        callMarmot("updateProfilePicture", firstPicture)
        assertEquals(photo, DraririoRuntime.getSummary()["photoBase64"])
        // Removing the current photo goes back to the one before it.
        val photos = callMarmot("listOwnPhotos") as List<*>
        // There is one entry for each uploaded photo, the current one first; after it is removed,
        // the earlier photo is current and the list is the rest.
        assertEquals(2, photos.size)
        callMarmot("refreshProfilePhoto", photos.first())
        summary = DraririoRuntime.getSummary()
        assertEquals(photo, summary["photoBase64"])
        assertEquals(photos.drop(1), callMarmot("listOwnPhotos"))
    }

    @Test
    fun importsABackupWithItsPasswordAndRefusesAWrongOne() = runBlocking<Unit> {
        start()
        // A wrong password fails with UserFacingException code 11 and leaves no session.
        val wrong = marmotRefusal("importAccount", BackupCryptoTest.BACKUP, "wrong") as UserFacingException
        assertEquals(11, wrong.code)
        assertThrows(IllegalStateException::class.java) { runBlocking { DraririoRuntime.getSession() } }
        // The right password for the fixture backup imports its account, whose exported nsec
        // decodes to the fixture's secret key.
        val accountId = callMarmot("importAccount", BackupCryptoTest.BACKUP, "nostr")
        assertEquals(accountId, DraririoRuntime.getSession().accountIdHex)
        assertEquals(BackupCryptoTest.SECRET, Hex.encode(Bech32.decode("nsec", DraririoRuntime.exportAccountKey() as String)))
    }

    @Test
    fun backsUpAndExportsTheKey() = runBlocking<Unit> {
        start()
        DraririoRuntime.createAccount("Ana", null, "image/jpeg")
        // The nsec decodes to a 32-byte key.
        val nsec = callMarmot("exportAccountKey") as String
        assertEquals(32, Bech32.decode("nsec", nsec).size)
        // A password as short as "short" is refused.
        assertTrue(marmotRefusal("backUpAccount", "short") is IllegalArgumentException)
        // backUpAccount returns the path of a saved file; decrypting its text with the password
        // and encoding the result gives the same nsec.
        val saved = java.io.File(callMarmot("backUpAccount", "a good password") as String)
        assertEquals(nsec, Bech32.encode(BackupCrypto.decrypt(saved.readText(), "a good password")))
    }

    @Test
    fun wipesTheAccount() = runBlocking<Unit> {
        start()
        val accountId = DraririoRuntime.createAccount("Ana", photo, "image/png")["accountId"] as String
        // Wiping removes the session and the own photo file, and the runtime can be started again
        // afterwards.
        callMarmot("wipeAccount")
        assertThrows(IllegalStateException::class.java) { runBlocking { DraririoRuntime.getSession() } }
        assertFalse(DraririoRuntime.ownPhotoFile(accountId).exists())
        assertNull(start())
    }
}
