/*
 * The chat media cache on disk: the names a cached file may take, storing downloaded bytes, and
 * keeping copies of files just sent so the sender opens them without downloading them again.
 */
package unnamed

import dev.ipf.marmotkit.MediaUploadPreparedFfi
import java.io.File
import java.security.MessageDigest

val sha256HexRegex = Regex("[0-9a-f]{64}")

val fileExtensionRegex = Regex("[a-z0-9]{1,10}")

/** Written through a ".part" file and renamed, so readers never see a partial file. */
fun saveDownloadedMedia(file: File, result: ByteArray) {
    file.parentFile?.mkdirs()
    val part = File(file.path + ".part")
    part.writeBytes(result)
    if (!part.renameTo(file)) {
        part.delete()
        error("This file could not be saved")
    }
}

/**
 * Copies each sent file to the path ChatMediaTransfer.getPath gives its attachment: its plaintext
 * hash, "img" for images, else the extension of its name, "m4a" for audio or "bin".
 */
fun cacheUploadedMedia(result: MediaUploadPreparedFfi, attachments: List<VideoFile>, account: AccountSession, groupId: String) {
    for (attachment in attachments) {
        if (!attachment.file.isFile) continue
        val bytes = attachment.file.readBytes()
        val sha = Hex.encode(MessageDigest.getInstance("SHA-256").digest(bytes))
        val extension = if (attachment.mediaType.startsWith("image/")) {
            "img"
        } else {
            val candidate = attachment.name.orEmpty().substringAfterLast('.', "").lowercase()
            if (fileExtensionRegex.matches(candidate)) candidate else if (attachment.mediaType.startsWith("audio/")) "m4a" else "bin"
        }
        val target = File(File(File(account.dataDir, "chat-images"), groupId), "$sha.$extension")
        if (!target.exists()) saveDownloadedMedia(target, bytes)
    }
}
