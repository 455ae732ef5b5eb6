/*
 * Picks the file attachment out of a timeline message, then describes it for display, forwards it
 * to another chat, opens it in another app, or uploads a cached file. Every path starts from
 * fileOf, which reads the accepted media references and the file tag. Names and MIME types always
 * pass through sanitizeFileName and resolveMimeType before they leave the object. Forwarding and
 * opening both copy the source to a fresh nanoTime-named file first, so the stored attachment is
 * not handed out or uploaded in place.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import dev.ipf.marmotkit.MediaAttachmentOutcomeFfi
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.marmotkit.TimelineMessageRecordFfi
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object MessageMediaUtils {

    // 95 MB
    private const val MAX_ATTACHMENT_BYTES = 99_614_720L

    /**
     * Rejected or failed media outcomes are dropped, and the remaining references keep the order
     * of record.media.
     */
    fun getAcceptedReferences(record: TimelineMessageRecordFfi): List<MediaAttachmentReferenceFfi> =
        record.media
            .filterIsInstance<MediaAttachmentOutcomeFfi.Accepted>()
            .map { it.reference }

    /**
     * With the file tag, the first accepted reference counts as the file whatever its type.
     * Without the tag, images and audio are skipped, so a message holding only a photo returns
     * null.
     */
    internal fun fileOf(record: TimelineMessageRecordFfi): MediaAttachmentReferenceFfi? {
        val aliases = getAcceptedReferences(record)
        return if (hasFileTag(record)) aliases.firstOrNull()
        else aliases.firstOrNull { !it.mediaType.startsWith("image/") && !it.mediaType.startsWith("audio/") }
    }

    /**
     * Only the first value of each tag is compared, so the marker must sit at index 0.
     */
    fun hasFileTag(record: TimelineMessageRecordFfi): Boolean =
        record.tags.any { tag ->
            tag.values.firstOrNull() == "draririo-file"
        }

    /**
     * Strips any directory part for both separators. For example, "a/b\\..report.pdf" keeps
     * "..report.pdf", then loses control characters, is trimmed and cut to 120 chars, and has its
     * dots trimmed, giving "report.pdf". A name made only of dots, or an empty name, becomes
     * "File".
     */
    fun sanitizeFileName(value: String): String {
        val withoutSlashes = value.substringAfterLast('/')
        val safePathChars = withoutSlashes.substringAfterLast('\\')
        val withoutControls = buildString {
            safePathChars.forEach { char ->
                if (char.code >= 0x20 && char.code != 0x7F) append(char)
            }
        }
        return withoutControls
            .trim()
            .take(120)
            .trim('.')
            .ifEmpty { "File" }
    }

    /**
     * Lowercases before the support check, so "Image/PNG" is tested as "image/png". Null or
     * unsupported types fall back to the generic binary type.
     */
    fun resolveMimeType(value: String?): String =
        value?.lowercase()?.takeIf { MimeTypes.isSupported(it) }
            ?: "application/octet-stream"

    fun buildAttachmentInfo(
        identity: AccountSession,
        chatId: String,
        record: TimelineMessageRecordFfi,
    ): Map<String, Any?>? {
        val alias = fileOf(record) ?: return null
        // This is the second value of the file tag, kept only when it parses and lies in
        // 0..MAX_ATTACHMENT_BYTES; otherwise the size is null.
        val declaredBytes = record.tags
            .firstOrNull { tag -> tag.values.firstOrNull() == "draririo-file" }
            ?.values
            ?.getOrNull(1)
            ?.toLongOrNull()
            ?.takeIf { it in 0..MAX_ATTACHMENT_BYTES }
        val localFile = ChatMediaTransfer.getPath(identity, chatId, alias)
        val mime = resolveMimeType(alias.mediaType)
        // The uri is filled in only when the local copy already exists on disk.
        return mapOf(
            "name" to sanitizeFileName(alias.fileName),
            "mediaType" to mime,
            "size" to declaredBytes?.toDouble(),
            "isAudio" to mime.startsWith("audio/"),
            "uri" to localFile.takeIf { it.exists() }?.let { "file://${it.absolutePath}" },
        )
    }

    suspend fun addFileToMessage(
        identity: AccountSession,
        chatId: String,
        record: TimelineMessageRecordFfi,
        destinationChatId: String,
        alreadyAttached: List<List<String>>,
    ) {
        val attachment = fileOf(record)
            ?: error("This message has no file")
        val source = File(
            ChatMediaTransfer.downloadAttachment(
                chatId,
                record.messageIdHex,
                ::fileOf,
            ).removePrefix("file://")
        )
        val directory = File(identity.dataDir, "outgoing").apply { mkdirs() }
        // A nanoTime name gives each forward its own copy in the outgoing folder, separate from
        // the downloaded source.
        val copy = File(directory, "${System.nanoTime()}.file")
        withContext(Dispatchers.IO) {
            source.copyTo(copy, overwrite = true)
        }
        val localFile = VideoFile(
            copy,
            resolveMimeType(attachment.mediaType),
            null,
            sanitizeFileName(attachment.fileName),
        )
        // The size tag is appended after the caller's tags and uses the copy's length. For
        // example, a 2048-byte copy adds ["draririo-file", "2048"].
        ChatMediaTransfer.uploadAttachments(
            identity,
            destinationChatId,
            listOf(localFile),
            alreadyAttached + listOf(listOf("draririo-file", copy.length().toString())),
            null,
        )
    }

    fun toAttachmentFile(value: String): File {
        val file = File(value.removePrefix("file://"))
        // Only regular files whose canonical path lies under the chat-images folder pass.
        // canonicalPath resolves ".." and links before the check.
        if (!file.isFile || !file.canonicalPath.contains("/draririo/chat-images/")) {
            throw IllegalArgumentException("This file could not be found")
        }
        return file
    }

    suspend fun openFile(context: Context, uri: String, name: String?, mediaType: String?) {
        val target = toAttachmentFile(uri)
        // The copy goes to the cache's opened folder with a nanoTime prefix, so two files with the
        // same name do not overwrite each other.
        val openFile = withContext(Dispatchers.IO) {
            val directory = File(context.cacheDir, "opened").apply { mkdirs() }
            val safeName = sanitizeFileName(name.orEmpty())
            File(directory, "${System.nanoTime()}-$safeName").also { file ->
                target.copyTo(file, overwrite = true)
            }
        }
        // The authority must match the app's declared FileProvider. The grant flag gives the
        // viewer read access, and NEW_TASK lets a non-activity context start it.
        val contentUri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.draririo.files",
            openFile,
        )
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(contentUri, resolveMimeType(mediaType))
            .addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_ACTIVITY_NEW_TASK,
            )
        try {
            context.startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            // Rethrown as IllegalStateException with a user-readable message.
            error("No app on this phone can open this kind of file")
        }
    }

    suspend fun sendCachedFile(chatId: String, path: String, name: String, mediaType: String) {
        val source = File(path)
        // Any failed check deletes a source inside the cache folder before rethrowing, so a
        // rejected cached file does not stay behind. A file must be non-empty and at most
        // 99,614,720 bytes.
        try {
            require(source.isFile && source.canonicalPath.contains("/cache/")) {
                "That file could not be found"
            }
            require(source.length() > 0) { "That file is empty" }
            require(source.length() <= MAX_ATTACHMENT_BYTES) {
                "Files can be up to 95 MB"
            }
        } catch (error: IllegalArgumentException) {
            withContext(Dispatchers.IO) { if (source.canonicalPath.contains("/cache/")) source.delete() }
            throw error
        }
        // The size tag is read from the same file whose length was just checked against the limit.
        val tags = listOf(listOf("draririo-file", source.length().toString()))
        val identity = DraririoRuntime.getSession()
        ChatMediaTransfer.uploadAttachments(
            identity,
            chatId,
            listOf(
                VideoFile(
                    source,
                    resolveMimeType(mediaType),
                    null,
                    sanitizeFileName(name),
                ),
            ),
            tags,
            null,
        )
    }
}
