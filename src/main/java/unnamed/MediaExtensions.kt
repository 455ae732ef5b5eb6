/* The file extensions that count as video and as audio when storage use is summed by kind. */
package unnamed

object MediaExtensions {
    val videos = setOf("mp4", "mov", "m4v", "webm", "mkv", "3gp")

    val audio = setOf("m4a", "mp3", "aac", "ogg", "opus", "wav", "amr")
}
