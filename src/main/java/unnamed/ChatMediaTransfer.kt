/*
 * Moves chat photos and other attachments between the local cache and the media backend. A
 * download looks a message up in the group timeline and picks its attachment through a selector
 * the caller passes in. It then stores the bytes at a content-hash path from getPath, so later
 * calls return the cached file. Uploads validate or copy files, send them through
 * uploadAttachments and delete the local files at the end. Both directions retry with MarmotRetry,
 * and after a failure they can fall back to a local server address when the Nearby conditions each
 * method checks are met.
 */
package unnamed

import android.util.Log
import dev.ipf.marmotkit.MediaAttachmentOutcomeFfi
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.marmotkit.MediaFileTransferControlFfi
import dev.ipf.marmotkit.MediaFileUploadAttachmentRequestFfi
import dev.ipf.marmotkit.MediaFileUploadRequestFfi
import dev.ipf.marmotkit.TimelineMessageQueryFfi
import dev.ipf.marmotkit.TimelineMessageRecordFfi
import expo.modules.marmottest.OutgoingPhoto
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object ChatMediaTransfer {

    // Returns a file:// URI of the attachment, downloading it into the local cache if it is not there yet.
    suspend fun downloadAttachment(groupId: String, messageIdHex: String, getAttachment: (TimelineMessageRecordFfi) -> MediaAttachmentReferenceFfi?): String {
        val account = DraririoRuntime.getSession()
        // Only the messages this query returns are searched. A message outside that result, or a
        // selector that yields null, ends in the "could not be found" error.
        val query = TimelineMessageQueryFfi(groupId, null, null, null, null, 0u, false, null, null, null, null, null, 200u)
        val messages = account.marmot.timelineMessages(account.accountIdHex, query).messages
        val attachments = messages.find {
            it.messageIdHex == messageIdHex
        }?.let {
            getAttachment(it)
        } ?: error("This file could not be found")
        val file = getPath(account, groupId, attachments)
        // The cache path depends only on the group, the plaintext hash and the extension, so an
        // existing file is returned without any network call.
        if (file.exists()) {
            return "file://" + file.absolutePath
        } else {
            val result = try {
                MarmotPushManager.retryWithBackoff {
                    account.marmot.downloadMedia(account.accountIdHex, groupId, attachments)
                }
            } catch (e: Exception) {
                // Expiry is recognised only by the text "HTTP 410" in the exception message. It is
                // reported to the user instead of trying the fallback.
                if (e.message?.contains("HTTP 410") == true) {
                    throw UserFacingException("This file has expired on the server", 8)
                } else {
                    val locators = attachments.locators.map {
                        // redirect to the local media server
                        if (it.value.startsWith("https://")) {
                            val s = it.value
                            it.copy(value = "http://127.0.0.1:7778/" + s.substringAfterLast('/'))
                        } else {
                            it
                        }
                    }
                    // Cancellation is rethrown before any fallback, so a cancelled coroutine stops
                    // instead of starting a second download.
                    if (e is CancellationException) throw e
                    if (NearbySync.connectionsClient == null) throw e
                    // If no locator was rewritten, the fallback would repeat the same request, so
                    // the original error is rethrown.
                    if (locators == attachments.locators) throw e
                    MarmotPushManager.retryWithBackoff {
                        account.marmot.downloadMedia(account.accountIdHex, groupId, attachments.copy(locators = locators))
                    }
                }
            }
            withContext(Dispatchers.IO) {
                saveDownloadedMedia(file, result)
            }
            return "file://" + file.absolutePath
        }
    }

    fun getPath(account: AccountSession, groupId: String, attachment: MediaAttachmentReferenceFfi): File {
        // The plaintext hash becomes the file name, so a value not matching sha256HexRegex is
        // rejected before any path is built.
        val validName = sha256HexRegex.matches(attachment.plaintextSha256)
        require(validName) { "This file has an invalid name" }
        // images always get "img"; other files keep an allowed extension from their name
        val extension = if (attachment.mediaType.startsWith("image/")) {
            "img"
        } else {
            val candidate = attachment.fileName.substringAfterLast('.', "").lowercase()
            // For a file that is not an image, "Report.PDF" gives the candidate "pdf". If the
            // lowercased candidate fails fileExtensionRegex, audio types get "m4a" and everything
            // else gets "bin".
            if (fileExtensionRegex.matches(candidate)) candidate else if (attachment.mediaType.startsWith("audio/")) "m4a" else "bin"
        }
        val groupDir = File(File(account.dataDir, "chat-images"), groupId)
        return File(groupDir, attachment.plaintextSha256 + "." + extension)
    }

    // Only non-empty files under a cache directory and up to 10 MiB are accepted.
    fun validateOutgoingPhoto(photo: OutgoingPhoto): File {
        val file = File(photo.path)
        require(file.isFile) { "That photo could not be found" }
        // The canonical path resolves ".." and symbolic links, so the "/cache/" check applies to
        // the real location.
        val canonicalPath = file.canonicalPath
        require(canonicalPath.contains("/cache/")) { "That photo could not be sent" }
        require(file.length() in 1L..10485760L) { "That photo is too large to send" }
        return file
    }

    // Downloads the photos of a message and uploads copies of them to another group.
    suspend fun forwardPhotos(account: AccountSession, sourceGroupId: String, message: TimelineMessageRecordFfi, targetGroupId: String, tags: List<List<String>>) {
        val photos = findPhotoAttachments(message)
        require(photos.isNotEmpty()) { "This message has no photos" }
        val outgoingDir = File(account.dataDir, "outgoing")
        outgoingDir.mkdirs()
        // Each photo is downloaded on its own. The selector finds the photo again by its index in
        // the refetched message, which only matches while that message lists the same photos in
        // the same order.
        val attachments = photos.mapIndexed { index, attachment ->
            val uri = downloadAttachment(sourceGroupId, message.messageIdHex) {
                findPhotoAttachments(it).getOrNull(index)
            }
            val source = File(uri.removePrefix("file://"))
            // uploadAttachments deletes its input files, so it gets a copy with a
            // nanoTime-and-index name and the cached download stays in place.
            val target = File(outgoingDir, "${System.nanoTime()}-$index.img")
            withContext(Dispatchers.IO) {
                source.copyTo(target, overwrite = true)
            }
            VideoFile(target, attachment.mediaType, attachment.dim, null)
        }
        uploadAttachments(account, targetGroupId, attachments, tags, null)
    }

    suspend fun sendPhotos(groupId: String, photos: List<OutgoingPhoto>) {
        require(photos.size in 1..10) { "You can send up to 10 photos at once" }
        val files = try {
            photos.map(ChatMediaTransfer::validateOutgoingPhoto)
        } catch (e: IllegalArgumentException) {
            withContext(Dispatchers.IO) {
                photos.map { File(it.path) }.filter { it.canonicalPath.contains("/cache/") }.forEach { it.delete() }
            }
            throw e
        }
        // zip pairs each photo with its validated file by position. Both lists have the same
        // length, because map stops at the first failure.
        val attachments = photos.zip(files) { photo, file ->
            VideoFile(file, "image/jpeg", photo.width.toString() + "x" + photo.height, null)
        }
        val account = DraririoRuntime.getSession()
        uploadAttachments(account, groupId, attachments, emptyList(), null)
    }

    suspend fun sendPhoto(groupId: String, caption: String, photo: OutgoingPhoto, tags: List<List<String>>) {
        val file = validateOutgoingPhoto(photo)
        val account = DraririoRuntime.getSession()
        // Unlike sendPhotos, a failed validation here leaves the photo file in place. This method
        // also passes a caption through.
        uploadAttachments(account, groupId, listOf(VideoFile(file, "image/jpeg", photo.width.toString() + "x" + photo.height, null)), tags, caption)
    }

    // The local files are deleted afterwards, whether the upload succeeded or not.
    suspend fun uploadAttachments(session: AccountSession, chatId: String, source: List<VideoFile>, tags: List<List<String>>, caption: String?) {
        val account = session
        val groupId = chatId
        val attachments = source
        try {
            val requests = attachments.map {
                val path = it.file.absolutePath
                val size = it.file.length()
                // With no explicit name, audio becomes "voice.m4a" and "image/png" becomes
                // "photo.png". Every other type, including types that are not images, becomes
                // "photo.jpg".
                val name = it.name ?: if (it.mediaType.startsWith("audio/")) {
                    "voice.m4a"
                } else if (it.mediaType == "image/png") {
                    "photo.png"
                } else {
                    "photo.jpg"
                }
                val mediaType = it.mediaType
                MediaFileUploadAttachmentRequestFfi(
                    path,
                    size.toULong(),
                    name,
                    mediaType,
                    it.dim,
                    null
                )
            }
            val result = try {
                val request = MediaFileUploadRequestFfi(requests, caption, true, account.blobUrl, tags)
                MarmotPushManager.retryWithBackoff {
                    account.marmot.uploadMediaFiles(account.accountIdHex, groupId, request, MediaFileTransferControlFfi())
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                // The fallback needs both a Nearby connections client and a local media server
                // socket. Otherwise the original failure is rethrown, and the same request list is
                // then resent with only the server URL changed.
                if (NearbySync.connectionsClient == null || MediaServer.serverSocket == null) throw e
                Log.i("DraririoImages", "media server unreachable, sending over Nearby instead", e)
                // upload through the local media server instead
                val request = MediaFileUploadRequestFfi(requests, caption, true, "http://127.0.0.1:7778", tags)
                MarmotPushManager.retryWithBackoff {
                    account.marmot.uploadMediaFiles(account.accountIdHex, groupId, request, MediaFileTransferControlFfi())
                }
            }
            withContext(Dispatchers.IO) {
                // Caching runs only after a successful upload, while the source files still exist,
                // because the finally block deletes them right after.
                cacheUploadedMedia(result, attachments, account, groupId)
            }
        } finally {
            withContext(Dispatchers.IO) {
                // This runs on success, failure and cancellation, so callers must pass files they
                // are willing to lose.
                attachments.forEach { it.file.delete() }
            }
        }
    }

    // Messages tagged as "draririo-file" carry files, not photos.
    fun findPhotoAttachments(message: TimelineMessageRecordFfi): List<MediaAttachmentReferenceFfi> {
        if (message.tags.any { it.values.firstOrNull() == "draririo-file" }) {
            return emptyList()
        }
        // Attachments whose outcome is not Accepted are dropped, and then only "image/" types are
        // kept, in message order.
        return message.media.mapNotNull { (it as? MediaAttachmentOutcomeFfi.Accepted)?.reference }.filter {
            it.mediaType.startsWith("image/")
        }
    }

}
