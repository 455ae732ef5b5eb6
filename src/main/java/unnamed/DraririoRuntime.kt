/*
 * Keeps one shared Marmot instance for the whole app and runs every account and profile action
 * against it. startRuntime must run first, or restoreRuntime, which calls it. It saves the server
 * settings, starts the loopback media server and nearby sync, and then opens or reuses Marmot
 * under a mutex. When an account is signed in, it also starts background work. The other methods
 * take the instance under the same mutex, release it, and act on the first account that is not
 * signed out. The current profile photo and its history are stored as files under dataDir, which
 * is set when Marmot is opened.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log
import dev.ipf.marmotkit.Marmot
import dev.ipf.marmotkit.MarmotAndroid
import dev.ipf.marmotkit.MarmotDeploymentFfi
import dev.ipf.marmotkit.MarmotOptions
import dev.ipf.marmotkit.RelayPolicyFfi
import dev.ipf.marmotkit.UserProfileMetadataFfi
import dev.ipf.marmotkit.WipeOutcomeFfi
import dev.ipf.marmotkit.marmotDeploymentNeutral
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object DraririoRuntime {

    /**
     * Guards the swap of marmot, relays, blobUrl and dataDir in startRuntime. The account methods
     * hold it only long enough to read marmot, then call Marmot after releasing it. getSession
     * holds it while it builds the session.
     */
    val lock = Mutex()

    /**
     * Null until startRuntime opens an instance. It is closed and replaced when the relay list or
     * blob URL changes.
     */
    private var marmot: Marmot? = null

    /**
     * Set together with marmot. ownPhotoFile, ownPhotosDir and getSession throw while it is null.
     */
    private var dataDir: File? = null

    var prefs: SharedPreferences? = null

    /**
     * Holds the relays and blob URL that the current instance was opened with, so startRuntime can
     * tell whether a reopen is needed.
     */
    private var relays: List<String> = emptyList()

    private var blobUrl: String = ""

    var pushServerUrl: String? = null

    /**
     * SupervisorJob means a failing launched job does not cancel the others in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Returns the signed-in account id, or null when there is none. An empty relay list throws
     * before anything is saved or started.
     */
    suspend fun startRuntime(context: Context, relaysList: List<String>, blobUrl: String, pushServerUrl: String): String? {

        if (relaysList.isEmpty()) {

            throw IllegalArgumentException("At least one relay is needed")
        }

        // Saves the settings before opening anything, so restoreRuntime can repeat the call.
        // Relays are joined with newlines, and restoreRuntime splits them back the same way.
        context.getSharedPreferences("draririo-runtime", Context.MODE_PRIVATE).edit()

            .putString("relays", relaysList.joinToString("\n"))

            .putString("blob", blobUrl)

            .putString("push-server", pushServerUrl)

            .apply()

        AppStartup.prepare(context.applicationContext)

        // Local media server for nearby sharing; it stays off when the port is already in use.
        MediaServer.serverUrl = blobUrl

        val mediaContext = context.applicationContext

        // The null check inside this block lets only the first start bind the server, even when
        // calls run in parallel.
        synchronized(MediaServer::class.java) {

            if (MediaServer.serverSocket == null) {

                val mediaDir = File(mediaContext.noBackupFilesDir, "nearby-media")

                mediaDir.mkdirs()

                MediaServer.cacheDir = mediaDir

                val socket = try {

                    ServerSocket(7778, 16, InetAddress.getByName("127.0.0.1")).also { it.reuseAddress = true }

                } catch (e: Exception) {

                    Log.i(
                        "NearbyMedia",
                        "port 7778 is taken (USB test servers), so the media server on this phone stays off"
                    )

                    // A bind failure is logged, not thrown, so the rest of startup continues
                    // without the media server.
                    null
                }

                if (socket != null) {

                    MediaServer.serverSocket = socket

                    // Runs as a daemon thread, so it does not keep the process alive.
                    thread(isDaemon = true, name = "nearby-media") { MediaServer.serve(socket) }

                    Log.i(
                        "NearbyMedia",
                        "media server on this phone is running with " + MediaServer.listCachedFiles().size + " files"
                    )
                }
            }
        }

        NearbySync.resumeIfEnabled(context.applicationContext)

        val accountId = lock.withLock {

            val current = marmot

            // Lists compare element by element and in order. For example, the same relays with a
            // new blob URL gives changed = true, and the old instance is shut down.
            val changed = !(relays == relaysList && this.blobUrl == blobUrl)

            if (current != null && changed) {

                Log.i("Draririo", "servers changed, reopening Draririo with $relaysList")

                current.shutdownAndClose()

                marmot = null
            }

            // A new instance is opened when none exists, either on first start or right after a
            // close above. Only then are relays, blobUrl and dataDir recorded. A reused instance
            // keeps its recorded values.
            val toUse = marmot ?: startMarmot(context, relaysList, blobUrl).also {

                marmot = it

                relays = relaysList

                this.blobUrl = blobUrl

                dataDir = File(context.noBackupFilesDir, "draririo")
            }

            // Updated on every call, even when Marmot is reused.
            this.pushServerUrl = pushServerUrl

            Network.initNetwork(context, toUse)

            NotificationHelper.ensureChannel(context, toUse)

            toUse.signedInAccountId()
        }

        prefs = context.getSharedPreferences("draririo-runtime", Context.MODE_PRIVATE)

        MessageLoop.appContext = context.applicationContext

        // Background work starts only when an account is already signed in. Account changes made
        // later go through notifyAccountChanged, whose listener starts the same work.
        if (accountId != null) {

            notifyAccountChanged()
        }

        return accountId
    }

    init {
        AccountEvents.listeners.add { startAccountWork() }
    }

    /**
     * The background work of the signed-in account: the message loop, the announcement on its
     * relays (once per relay set), the wake-up sign-up and the scheduled messages that are due.
     */
    private suspend fun startAccountWork() {

        val appContext = MessageLoop.appContext ?: return

        getSession()

        scope.launch { startMessageLoop() }

        scope.launch { AtomicJob()(null) }

        scope.launch(block = PipelineTask() as suspend CoroutineScope.() -> Unit)

        ScheduledMessages.scope.launch { ScheduledMessages.processDueMessages(appContext) }
    }

    /**
     * Opens and starts a fresh Marmot whose data lives in noBackupFilesDir/draririo, which is the
     * same folder later stored as dataDir.
     */
    private suspend fun startMarmot(context: Context, relaysList: List<String>, blobUrl: String): Marmot {

        MarmotAndroid.initialize(context)

        val runtimeDir = File(context.noBackupFilesDir, "draririo")

        runtimeDir.mkdirs()

        val runtimePath = runtimeDir.absolutePath

        val neutral: MarmotDeploymentFfi = marmotDeploymentNeutral()

        // The arguments are positional. Components 3, 4 and 5 are replaced with the blob URL,
        // component 8 with a fixed host string, and the rest keep their neutral defaults.
        val deployment = neutral.copy(
            neutral.component1(),
            neutral.component2(),
            listOf(blobUrl),
            blobUrl,
            blobUrl,
            neutral.component6(),
            neutral.component7(),
            "messenger.example",
            neutral.component9()
        )

        val options = MarmotOptions(
            RelayPolicyFfi.ALLOW_LOOPBACK_RELAYS_AND_BLOBS,
            null,
            "draririo",
            null,
            null,
            null,
            false,
            null,
            deployment
        )

        // The constructor runs on the IO dispatcher. start() then runs in the caller's context.
        val started = withContext(Dispatchers.IO) { Marmot.newWithConfiguration(runtimePath, relaysList, options) }

        started.start()

        return started
    }

    /**
     * Returns null without starting anything when any of the three saved settings is missing.
     */
    suspend fun restoreRuntime(context: Context): Marmot? {

        val prefs = context.getSharedPreferences("draririo-runtime", Context.MODE_PRIVATE)

        val savedRelays = prefs.getString("relays", null)?.split("\n") ?: return null

        val savedBlob = prefs.getString("blob", null) ?: return null

        val savedPush = prefs.getString("push-server", null) ?: return null

        startRuntime(context, savedRelays, savedBlob, savedPush)

        return lock.withLock { marmot }
    }

    /**
     * Takes no lock itself. The callers wrap it in lock.withLock and throw when startup has not
     * run.
     */
    fun requireMarmot(): Marmot {

        val ready = marmot
        if (ready != null) return ready

        error("Draririo has not started yet")
    }

    /**
     * With several accounts, the first one that is not signed out wins. When every account is
     * signed out, the result is null.
     */
    private fun Marmot.signedInAccountId(): String? {

        val accounts = listAccounts()

        return accounts.firstOrNull { !it.signedOut }?.accountIdHex
    }

    /**
     * The name is trimmed and must be 1 to 50 characters. The photo must decode to at most 5 *
     * 1024 * 1024 = 5,242,880 bytes. Account creation is refused while an account is signed in.
     */
    suspend fun createAccount(name: String, photoBase64: String?, mimeType: String): Map<String, Any?> {

        val cleanName = name.trim()

        if (cleanName.isEmpty()) {
            throw IllegalArgumentException("Please enter a name")
        }

        if (cleanName.length > 50) {
            throw IllegalArgumentException("Names can be up to 50 characters")
        }

        val photoBytes = photoBase64?.let { Base64.decode(it, Base64.DEFAULT) }

        if (photoBytes != null && photoBytes.size > 5 * 1024 * 1024) {
            throw IllegalArgumentException("That photo is too large, please pick a smaller one")
        }

        val marmot = lock.withLock { requireMarmot() }

        if (marmot.signedInAccountId() != null) {
            error("This phone already has an account")
        }

        // The trimmed name is used both as name and as display name.
        val profile = UserProfileMetadataFfi(cleanName, cleanName, null, null, null, null, null)

        val accountId: String = MarmotPushManager.retryWithBackoff {
            marmot.createIdentityWithInitialProfile(
                profile = profile,
                defaultRelays = relays,
                bootstrapRelays = relays
            ).account.accountIdHex
        }

        // A failed photo upload does not undo the new account. The caller sees isPhotoSaved =
        // false instead.
        var imageSaved = true

        if (photoBytes != null) {

            try {

                marmot.saveProfilePhoto(accountId, profile, photoBytes, mimeType, true)

            } catch (e: CancellationException) {

                // Cancellation is rethrown so it is not reported as a failed photo.
                throw e

            } catch (e: Exception) {

                Log.w("Draririo", "account created but the profile photo was not saved", e)

                imageSaved = false
            }
        }

        notifyAccountChanged()

        return mapOf(
            "accountId" to accountId,
            "isPhotoSaved" to imageSaved
        )
    }

    /**
     * Builds the map the UI shows for the signed-in account. The photo is null when no picture can
     * be read or downloaded, and a photo failure never fails the summary.
     */
    suspend fun getSummary(): Map<String, Any?> {

        val marmot = lock.withLock { requireMarmot() }

        val accountId = marmot.signedInAccountId()

        if (accountId == null) {
            error("There is no signed-in account")
        }

        // A missing profile is refreshed once. It can still be null afterwards, and the fields
        // below then fall back.
        var profile = marmot.userProfile(accountId)

        if (profile == null) {

            MarmotPushManager.retryWithBackoff { marmot.refreshProfile(accountId, relays) }

            profile = marmot.userProfile(accountId)
        }

        var photoBytes: ByteArray? = null

        val localPhoto = ownPhotoFile(accountId)

        // The local copy wins over the profile URL. A download is capped at 2097152 bytes, which
        // is 2 MiB.
        if (localPhoto.exists()) {
            photoBytes = withContext(Dispatchers.IO) { localPhoto.readBytes() }
        } else profile?.picture?.let { url ->
            photoBytes = try {
                val downloaded = marmot.downloadProfileImage(url, 2097152uL).data
                // Keep a local copy so the next summary does not download it again.
                withContext(Dispatchers.IO) { localPhoto.writeBytes(downloaded) }
                downloaded
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("Draririo", "profile photo could not be loaded", e)
                null
            }
        }

        // The name falls back from display name, to name, to the generated pseudonym.
        return mapOf(
            "accountId" to accountId,
            "npub" to marmot.npub(accountId),
            "name" to (profile?.displayName ?: profile?.name ?: marmot.defaultProfilePseudonym(
                accountId
            )),
            "bio" to profile?.about,
            "photoBase64" to photoBytes?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
        )
    }

    /**
     * The bio is trimmed and limited to 200 characters, and an empty bio is stored as null. The
     * name follows the same rules as in createAccount.
     */
    suspend fun updateProfile(name: String, about: String) {

        val cleanName = name.trim()

        val bio = about.trim()

        if (cleanName.isEmpty()) {

            throw IllegalArgumentException("Please enter a name")
        }

        if (cleanName.length > 50) {

            throw IllegalArgumentException("Names can be up to 50 characters")
        }

        if (bio.length > 200) {

            throw IllegalArgumentException("A bio can be up to 200 characters")
        }

        val marmot = lock.withLock { requireMarmot() }

        val accountId = marmot.signedInAccountId()

        if (accountId == null) {

            error("There is no signed-in account")
        }

        // Starts from the loaded profile, so fields such as picture are kept.
        val updatedProfile = marmot.loadUserProfile(accountId).copy(

            name = cleanName,

            displayName = cleanName,

            about = bio.ifEmpty { null }
        )

        MarmotPushManager.retryWithBackoff { marmot.publishUserProfileUsingAccountRelays(accountId, updatedProfile) }
    }

    suspend fun wipeAccount() {

        val marmot = lock.withLock { requireMarmot() }

        val accountId = marmot.signedInAccountId()

        if (accountId == null) {

            error("There is no signed-in account")
        }

        // The message loop is stopped before the wipe, so polling no longer targets the account
        // being removed.
        synchronized(MessageLoop.lock) {

            MessageLoop.messageLoop?.cancel()

            MessageLoop.messageLoop = null

            MessageLoop.pollingAccountIdHex = null
        }

        // Chats that could not be left and relays that could not be cleaned are only logged. The
        // wipe still counts as done, and local storage is cleaned afterwards.
        val outcome: WipeOutcomeFfi = MarmotPushManager.retryWithBackoff { marmot.signOutAndWipe(accountId) }

        if (outcome.groupLeaveFailures.isNotEmpty() || outcome.keyPackageFailures.isNotEmpty()) {

            Log.w(
                "Draririo",
                "signed out, but ${outcome.groupLeaveFailures.size} chats and " +
                        "${outcome.keyPackageFailures.size} relays were not cleaned up"
            )
        }

        withContext(Dispatchers.IO) { cleanUpStorage(accountId) }
    }

    /**
     * Returns the imported account id. When decryption fails, it throws before any account is
     * touched.
     */
    suspend fun importAccount(secret: String, password: String): String {

        val marmot = lock.withLock { requireMarmot() }

        if (marmot.signedInAccountId() != null) {
            error("This phone already has an account")
        }

        // Decryption runs on the Default dispatcher, away from the caller's thread.
        val secretBytes: ByteArray = withContext(Dispatchers.Default) { BackupCrypto.decrypt(secret, password) }

        try {

            val secretKey = Hex.encode(secretBytes)

            val account = MarmotPushManager.retryWithBackoff { marmot.login(secretKey, relays, relays) }.account

            val importedId = account.accountIdHex

            notifyAccountChanged()

            return importedId

        } finally {

            // Do not leave the decrypted secret in memory.
            secretBytes.fill(0)
        }
    }

    /**
     * Returns whatever exportSecret produces for the signed-in account, computed on the IO
     * dispatcher.
     */
    suspend fun exportAccountKey(): Any? {

        val marmot = lock.withLock { requireMarmot() }

        val accountId = marmot.signedInAccountId()

        if (accountId == null) {

            error("There is no signed-in account")
        }

        return withContext(Dispatchers.IO) { exportSecret(accountId) }
    }

    /**
     * The current photo is a single file per account inside dataDir. It throws before start.
     */
    fun ownPhotoFile(accountId: String): File {

        val baseDir = dataDir

        if (baseDir != null) {

            return File(baseDir, "own-photo-$accountId.jpg")
        }

        error("Draririo has not started yet")
    }

    /**
     * Holds the photo history, one file per saved photo.
     */
    fun ownPhotosDir(accountId: String): File {

        val baseDir = dataDir

        if (baseDir != null) {

            return File(baseDir, "own-photos-$accountId")
        }

        error("Draririo has not started yet")
    }

    /**
     * Uploads the photo, points the profile at the returned URL, and then writes the local copy.
     * When the upload fails, nothing local is written. aloneOnThisPhone also adds a timestamped
     * history entry. refreshProfilePhoto passes false because that file is already in the history.
     */
    private suspend fun Marmot.saveProfilePhoto(
        accountId: String,

        profile: UserProfileMetadataFfi,

        photoBytes: ByteArray,

        mimeType: String?,

        aloneOnThisPhone: Boolean
    ) {

        val pictureUrl: String = MarmotPushManager.retryWithBackoff {

            uploadProfileImageRequest(accountId, photoBytes, mimeType, blobUrl).url
        }

        MarmotPushManager.retryWithBackoff {

            publishUserProfileUsingAccountRelays(accountId, profile.copy(picture = pictureUrl))
        }

        withContext(Dispatchers.IO) {

            ownPhotoFile(accountId).writeBytes(photoBytes)

            if (aloneOnThisPhone) {

                val saveDir = ownPhotosDir(accountId)

                saveDir.mkdirs()

                // The name is the current time in milliseconds. Equal-length digit names sort as
                // text the same way they sort as numbers, so listOwnPhotos lists the newest first.
                File(saveDir, "${System.currentTimeMillis()}.jpg").writeBytes(photoBytes)
            }
        }
    }

    /**
     * Returns the photo history, newest first, moving the older single-file layout into it when
     * the history is empty.
     */
    fun listOwnPhotos(accountId: String): List<File> {

        val dir = ownPhotosDir(accountId)

        val legacy = ownPhotoFile(accountId)

        // Move a single photo from the older layout into the photo folder.
        if (dir.listFiles().isNullOrEmpty() && legacy.exists()) {

            dir.mkdirs()

            legacy.copyTo(File(dir, "${legacy.lastModified()}.jpg"))
        }

        return (dir.listFiles() ?: emptyArray())

            .filter { it.isFile }

            .sortedByDescending { it.name }
    }

    /**
     * Replaces the profile photo and adds it to the history. The size limit is the same as in
     * createAccount.
     */
    suspend fun uploadProfilePhoto(imageBase64: String, mimeType: String) {

        val photoBytes = Base64.decode(imageBase64, Base64.DEFAULT)

        if (photoBytes.size > 5 * 1024 * 1024) {

            throw IllegalArgumentException("That photo is too large, please pick a smaller one")
        }

        val marmot = lock.withLock { requireMarmot() }

        val accountId = marmot.signedInAccountId()

        if (accountId == null) {

            error("There is no signed-in account")
        }

        val currentProfile = marmot.loadUserProfile(accountId)

        marmot.saveProfilePhoto(

            accountId = accountId,

            profile = currentProfile,

            photoBytes = photoBytes,

            mimeType = mimeType,

            aloneOnThisPhone = true

        )
    }

    /**
     * Fire-and-forget, so callers do not wait for listeners.
     */
    fun notifyAccountChanged() {

        scope.launch { AccountEvents.emitChanged() }
    }

    /**
     * Same load-then-refresh-once step as getSummary, except that a profile still missing here
     * throws.
     */
    internal suspend fun Marmot.loadUserProfile(accountId: String): UserProfileMetadataFfi {

        var profile = userProfile(accountId)

        if (profile == null) {

            MarmotPushManager.retryWithBackoff {

                refreshProfile(accountId, relays)
            }

            profile = userProfile(accountId)
        }

        if (profile != null) {

            return profile
        }

        error("Your profile could not be loaded, please try again")
    }

    suspend fun refreshProfilePhoto(pictureUrl: String) {

        val marmot = lock.withLock { requireMarmot() }

        val accountId = marmot.signedInAccountId()

        if (accountId == null) {

            error("There is no signed-in account")
        }

        val photos = withContext(Dispatchers.IO) { listOwnPhotos(accountId) }

        val file = photos.firstOrNull { it.path == pictureUrl.removePrefix("file://") } ?: return

        // Removing the current photo falls back to the previous one, or clears the picture.
        if (file == photos.first()) {

            val profile = marmot.loadUserProfile(accountId)

            val previous = photos.getOrNull(1)

            if (previous == null) {

                MarmotPushManager.retryWithBackoff { marmot.publishUserProfileUsingAccountRelays(accountId, profile.copy(picture = null)) }

                withContext(Dispatchers.IO) { ownPhotoFile(accountId).delete() }

            } else {

                val photoBytes = withContext(Dispatchers.IO) { previous.readBytes() }

                val options = BitmapFactory.Options()

                // Only the image bounds are decoded, to learn the MIME type. When the type cannot
                // be read, outMimeType stays null and is passed on as null.
                options.inJustDecodeBounds = true

                BitmapFactory.decodeByteArray(photoBytes, 0, photoBytes.size, options)

                marmot.saveProfilePhoto(accountId, profile, photoBytes, options.outMimeType, false)
            }
        }

        // The file is deleted only after the profile has been updated.
        withContext(Dispatchers.IO) { file.delete() }
    }

    /**
     * The password must be at least 8 characters. The backup runs on the Default dispatcher and
     * returns whatever saveBackupToDownloads gives.
     */
    suspend fun backUpAccount(password: String): Any? {

        if (password.length < 8) {

            throw IllegalArgumentException("Use a password of at least 8 characters")
        }

        val marmot = lock.withLock { requireMarmot() }

        val accountId = marmot.signedInAccountId()

        if (accountId == null) {

            error("There is no account to back up")
        }

        return withContext(Dispatchers.Default) { saveBackupToDownloads(marmot, accountId, password) }
    }

    /**
     * Sets the picture URL as given, with no upload. The local copy of the current photo is
     * removed, its history kept, so the summary loads the new picture.
     */
    suspend fun updateProfilePicture(pictureUrl: String) {

        val marmot = lock.withLock { requireMarmot() }

        val accountId = marmot.signedInAccountId()

        if (accountId == null) {

            error("There is no signed-in account")
        }

        val profile = marmot.loadUserProfile(accountId).copy(picture = pictureUrl)

        MarmotPushManager.retryWithBackoff {

            marmot.publishUserProfileUsingAccountRelays(accountId, profile)
        }

        // listOwnPhotos first moves a photo of the older single-file layout into the history.
        withContext(Dispatchers.IO) { listOwnPhotos(accountId); ownPhotoFile(accountId).delete() }
    }

    /**
     * Publishes the profile with its NIP-05 name ("name@host"), or with none when null.
     */
    suspend fun updateNip05(nip05: String?) {

        val marmot = lock.withLock { requireMarmot() }

        val accountId = marmot.signedInAccountId() ?: error("There is no signed-in account")

        val profile = marmot.loadUserProfile(accountId).copy(nip05 = nip05)

        MarmotPushManager.retryWithBackoff {

            marmot.publishUserProfileUsingAccountRelays(accountId, profile)
        }
    }

    /**
     * Bundles the current instance, relays, blob URL and data folder for the signed-in account.
     * Opening the runtime with new servers later does not update a session made earlier.
     */
    suspend fun getSession(): AccountSession {

        return lock.withLock {

            val marmot = requireMarmot()

            val accountId = marmot.signedInAccountId()

            if (accountId == null) {

                error("There is no signed-in account")
            }

            val baseDir = dataDir ?: error("Draririo has not started yet")

            AccountSession(marmot, accountId, relays, blobUrl, baseDir)
        }
    }
}
