/*
 * The account's files outside the core: removing them after a wipe, the secret key for export,
 * and the encrypted backup saved to Downloads.
 */
package unnamed

import android.os.Environment
import dev.ipf.marmotkit.Marmot
import java.io.File

/** Deletes the account's own photo, photo history and chat and privacy settings. */
fun cleanUpStorage(accountId: String) {
    DraririoRuntime.ownPhotoFile(accountId).delete()
    DraririoRuntime.ownPhotosDir(accountId).deleteRecursively()
    val dataDir = DraririoRuntime.ownPhotoFile(accountId).parentFile ?: return
    File(dataDir, "chat-prefs-$accountId.properties").delete()
    File(dataDir, "privacy-$accountId.properties").delete()
}

/** The account's secret key as an nsec. */
fun exportSecret(accountId: String): Any? = DraririoRuntime.requireMarmot().revealNsec(accountId)

/**
 * Encrypts the account's key with the password (an "ncryptsec" backup) and saves it as a text file
 * in Downloads; returns the file's path.
 */
fun saveBackupToDownloads(marmot: Marmot, accountId: String, password: String): Any? {
    val backup = marmot.exportEncryptedSecretKey(accountId, password)
    val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    downloads.mkdirs()
    val file = File(downloads, "draririo-backup-${accountId.take(8)}.txt")
    file.writeText(backup)
    return file.absolutePath
}
