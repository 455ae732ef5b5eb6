/*
 * Reads voice messages out of timeline records and sends new ones. findVoiceAttachment picks the
 * first accepted audio attachment, and buildVoiceMetadata adds the duration and waveform from the
 * voice tag plus a file URI when the bytes are already cached. sendVoiceMessage checks a recorded
 * file and its metadata, deletes the file on any failed check, then builds the voice tag and
 * passes both to ChatMediaTransfer. Reading and writing share one tag layout: name, duration in
 * whole milliseconds, waveform.
 */
package unnamed

import dev.ipf.marmotkit.MediaAttachmentOutcomeFfi
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.marmotkit.TimelineMessageRecordFfi
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/// Reads and sends voice messages. A voice message is an audio attachment whose
/// duration and pre-rendered waveform travel in a voice tag next to it.
object VoiceMessageHelper {

    /// Longest voice message accepted, 15 minutes.
    const val MAX_DURATION_MS: Long = 15 * 60 * 1000

    /// Finds the audio attachment in a record, or null if there isn't one or the
    /// record is tagged as a file.
    @JvmStatic
    fun findVoiceAttachment(
            record: TimelineMessageRecordFfi
    ): MediaAttachmentReferenceFfi? {
        // A file tag on the record wins over its media, so an audio attachment sent as a file is
        // never treated as voice.
        if (record.tags.any { it.values.first() == "draririo-file" }) return null
        return record.media
                .filterIsInstance<MediaAttachmentOutcomeFfi.Accepted>()
                .map { it.reference }
                .firstOrNull { it.mediaType.startsWith("audio/") }
    }

    /// Describes a voice message found in a chat record, or null if the record
    /// isn't a voice message. Only reports whether its bytes are already cached
    /// locally; it never downloads them.
    @JvmStatic
    fun buildVoiceMetadata(
            account: AccountSession,
            chatId: String,
            record: TimelineMessageRecordFfi
    ): Map<String, Any?>? {
        val reference = findVoiceAttachment(record) ?: return null
        val tag = record.tags.firstOrNull { it.values.first() == "draririo-voice" }
        // Index 1 holds the duration as a decimal string; a missing or non-numeric value such as
        // "abc" becomes null and then 0.
        val rawDurationMs = tag?.values?.getOrNull(1)?.toLongOrNull()
        // Parsed values are clamped, so -5 gives 0 and 1000000 gives 900000.
        val durationMs =
                if (tag == null || rawDurationMs == null) 0L
                else rawDurationMs.coerceIn(0L, MAX_DURATION_MS)
        // Index 2 holds the waveform, and one that fails validation is reported as an empty string
        // rather than null.
        val waveform =
                tag?.values?.getOrNull(2)?.takeIf { WaveformValidator.isValid(it) } ?: ""
        val file = ChatMediaTransfer.getPath(account, chatId, reference)
        // The duration is reported as a Double, and uri stays null until the file exists locally.
        return mapOf(
                "durationMs" to durationMs.toDouble(),
                "waveform" to waveform,
                "uri" to if (file.exists()) "file://${file.absolutePath}" else null
        )
    }

    /// Sends an already-recorded voice message AAC/M4A file and its precomputed
    /// waveform. Raises on any validation failure so Expo rejects the returned
    /// promise; the input file is deleted in that case.
    suspend fun sendVoiceMessage(
            chatId: String,
            filePath: String,
            durationMs: Double,
            waveform: String
    ) {
        val input = File(filePath)
        try {
            // canonicalPath resolves symlinks and ".." segments before the "/cache/" check is
            // made.
            require(input.isFile && input.canonicalPath.contains("/cache/")) {
                "That recording could not be found"
            }
            // An empty file fails this check, as does anything over 10_485_760 bytes (10 MiB).
            require(input.length() in 1..10_485_760L) {
                "That recording is too long to send"
            }
            require(durationMs > 0.0 && durationMs <= MAX_DURATION_MS) {
                "Voice messages can be up to 15 minutes"
            }
            require(WaveformValidator.isValid(waveform)) { "That recording could not be sent" }
        } catch (error: IllegalArgumentException) {
            // Only failed require checks reach this block, and the deletion of a recording inside
            // the cache folder runs on the IO dispatcher before the same exception is rethrown.
            withContext(Dispatchers.IO) { if (input.canonicalPath.contains("/cache/")) input.delete() }
            throw error
        }
        // toLong truncates the duration, so 1234.9 ms is stored as "1234".
        val tags =
                listOf(
                        listOf(
                                "draririo-voice",
                                durationMs.toLong().toString(),
                                waveform
                        )
                )
        val source = VideoFile(input, "audio/mp4", null, null)
        ChatMediaTransfer.uploadAttachments(
                session = DraririoRuntime.getSession(),
                chatId = chatId,
                source = listOf(source),
                tags = tags,
                caption = null
        )
    }
}
