/*
 * Opens an "ncryptsec" backup: runs BackupDecryptor's body, which does its work without
 * suspending, and returns the 32-byte secret.
 */
package unnamed

import expo.modules.marmottest.BackupDecryptor

object BackupCrypto {
    fun decrypt(backupText: String, password: String): ByteArray =
        BackupDecryptor(backupText, password, null).invokeSuspend(Unit) as ByteArray
}
