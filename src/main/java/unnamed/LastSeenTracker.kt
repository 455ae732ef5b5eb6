/*
 * Derives last-seen and read-receipt information from one contact's timeline records, gated by the
 * account's privacy settings in PrivacyStore.PRIVACY_STORE. buildPresenceInfo turns the newest matching
 * record into a map of at, isOnline and isHidden. handleIncomingMessage launches PipelineTask kind 8
 * (the read receipt) on the object's own scope when the account's own read receipt has not yet
 * covered an inbound message. checkHideLastSeen supplies the tag list passed to that task.
 */
package unnamed

import dev.ipf.marmotkit.TimelineMessageRecordFfi
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope

public object LastSeenTracker {
    @JvmField
    val scope = CoroutineScopeFactory.create(Contexts.combine(ParentJobs.create(), BackgroundDispatcher.instance))

    /**
     * Builds presence info for a contact based on their recent messages.
     */
    suspend fun buildPresenceInfo(
        pn: AccountSession,
        peerId: String?,
        entries: List<TimelineMessageRecordFfi>,
        closeTimestamp: ULong
    ): Serializable? {
        if (peerId == null) return null

        val store = PrivacyStore.PRIVACY_STORE
        if (!store.isLastSeenEnabled(pn)) {
            return null
        }

        // messages from the contact with the given kind or kind 4451 / 4452
        val recentMsgs = entries.filter { it.sender == peerId &&
                it.kind in setOf(closeTimestamp, 4451uL, 4452uL)
        }

        // The newest record of any of the three kinds sets the time, while the hide flag comes
        // only from the newest record whose kind differs from closeTimestamp.
        val lastMsg = recentMsgs.maxByOrNull { it.timelineAt }

        if (lastMsg != null) {
            val lastMessageTimestampMillis = recentMsgs
                .filter { it.kind != closeTimestamp }
                .maxByOrNull { it.timelineAt }

            val isHidden = lastMessageTimestampMillis?.tags?.any { tag -> tag.values.firstOrNull() == "draririo-hide-last-seen" } ?: false
            val currentTime = System.currentTimeMillis() / 1000L
            // timelineAt is treated as seconds: it is multiplied by 1000 for at and compared with
            // the current time in seconds for isOnline. So a record 45 seconds old counts as
            // online and one 61 seconds old does not. A hidden result has a null at and is never
            // online.
            val at = if (isHidden) null else (lastMsg.timelineAt.toLong() * 1000L).toDouble()
            val isOnline = !isHidden && (currentTime - lastMsg.timelineAt.toLong() <= 60L)

            return mapOf("at" to at, "isOnline" to isOnline, "isHidden" to isHidden) as Serializable
        }
        return null
    }

    /**
     * Launches a last-seen update for the newest incoming message of the given kind,
     * unless an own read receipt (kind 4452) is at least as new.
     */
    suspend fun handleIncomingMessage(
        pn: AccountSession,
        peerId: String,
        events: List<TimelineMessageRecordFfi>,
        closeTimestamp: ULong
    ) {
        val store = PrivacyStore.PRIVACY_STORE
        if (!store.isReadReceiptsEnabled(pn)) return

        // Deleted records and the account's own messages are excluded, and if no record is left
        // the method returns without launching anything.
        val lastInbound = events
            .filter { it.kind == closeTimestamp && it.sender != pn.accountIdHex && !it.deleted }
            .maxByOrNull { it.timelineAt } ?: return

        val lastReadReceipt = events
            .filter { it.kind == 4452uL && it.sender == pn.accountIdHex }
            .maxOfOrNull { it.timelineAt }

        // A receipt with the same timestamp as the message counts as read, so equal timestamps
        // also suppress the update.
        if (lastReadReceipt != null && lastReadReceipt >= lastInbound.timelineAt) {
            return // Already seen/read
        }

        val shouldHide = checkHideLastSeen(pn)
        @Suppress("UNCHECKED_CAST")
        RequestExecutor.launch(scope, null, null, PipelineTask(pn, peerId, shouldHide, lastInbound, 8) as suspend CoroutineScope.() -> Unit, 3)
    }

    /**
     * Returns the newest timestamp among read receipts (kind 4452) sent by others, or null.
     */
    suspend fun findLatestTimestamp(pn: AccountSession, events: List<TimelineMessageRecordFfi>): ULong? {
        val store = PrivacyStore.PRIVACY_STORE
        if (!store.isReadReceiptsEnabled(pn)) return null

        return events
            .filter { it.kind == 4452uL && it.sender != pn.accountIdHex && !it.deleted }
            .maxOfOrNull { it.timelineAt }
    }

    /**
     * Checks if we should hide last seen status for ourselves.
     * Returns the hide-last-seen tag if last seen is disabled, or an empty list otherwise.
     */
    suspend fun checkHideLastSeen(pn: AccountSession): List<List<String>> {
        val store = PrivacyStore.PRIVACY_STORE
        return if (store.isLastSeenEnabled(pn)) emptyList() else "draririo-hide-last-seen".visibilityShareTag()
    }
}
