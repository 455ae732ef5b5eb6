/* Picks attachments out of a timeline message. */
package unnamed

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.marmotkit.TimelineMessageRecordFfi

object TimelineMedia {
    /** The message's first accepted video, or null when it holds none. */
    fun videoOf(record: TimelineMessageRecordFfi): MediaAttachmentReferenceFfi? =
        MessageMediaUtils.getAcceptedReferences(record).firstOrNull { it.mediaType.startsWith("video/") }
}
