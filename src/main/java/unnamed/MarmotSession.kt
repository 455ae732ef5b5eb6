/*
 * One local account of MarmotScenario: its label, its own data directory and deployment scope,
 * the Marmot runtime currently open on that directory (replaced each time the scenario brings the
 * account back), and its account id once the identity exists.
 */
package unnamed

import dev.ipf.marmotkit.Marmot
import dev.ipf.marmotkit.MediaAttachmentOutcomeFfi
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.marmotkit.TimelineMessageQueryFfi

class MarmotSession(
    val label: String,
    val dataDir: String,
    val mlsGroupDeploymentScopeId: String,
) {
    var runtime: Marmot? = null
    lateinit var accountId: String

    // Throws while no runtime has been opened yet.
    fun marmot(): Marmot = checkNotNull(runtime) { "$label has no runtime" }

    /**
     * The first accepted attachment of the latest message in the group whose text is caption, or
     * null while no such message has arrived.
     */
    fun findMedia(groupId: String, caption: String): MediaAttachmentReferenceFfi? {
        val query = TimelineMessageQueryFfi(
            groupIdHex = groupId,
            search = caption,
            sender = null,
            since = null,
            until = null,
            cursorGroupId = null,
            before = null,
            beforeMessageId = null,
            after = null,
            afterMessageId = null,
            limit = null,
        )
        return marmot().timelineMessages(accountId, query).messages
            .lastOrNull { it.plaintext == caption }
            ?.media?.filterIsInstance<MediaAttachmentOutcomeFfi.Accepted>()?.firstOrNull()?.reference
    }
}
