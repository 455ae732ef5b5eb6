/*
 * Models the group events that cross the FFI boundary as one sealed hierarchy: events with data
 * are data classes holding hex-encoded identifiers, unsigned epochs and free-form reason strings,
 * while events without data are singleton objects. Because the hierarchy is sealed, a `when` over
 * it can be exhaustive, so a new variant must be handled wherever such a match is exhaustive. Each
 * type declares an empty companion object, which gives extension functions a target on the type
 * itself.
 */
package dev.ipf.marmotkit

/**
 * Kinds of group events passed across the FFI boundary.
 */
sealed class GroupEventKindFfi {
    /**
     * Epochs use ULong to match an unsigned 64-bit counter. As a data class, two events are equal
     * only when both the sender and the epoch match.
     */
    data class MessageReceived(
        val senderIdHex: String,
        val epoch: ULong,
    ) : GroupEventKindFfi() {
        companion object
    }

    object GroupCreated : GroupEventKindFfi()

    /**
     * welcomerIdHex is nullable, so consumers must handle a join whose welcomer is not given.
     */
    data class GroupJoined(
        val viaWelcomeHex: String,
        val welcomerIdHex: String?,
    ) : GroupEventKindFfi() {
        companion object
    }

    data class CommitRolledBack(
        val invalidatedCommitIdHex: String,
    ) : GroupEventKindFfi() {
        companion object
    }

    data class GroupChangeNotDelivered(
        val commitIdHex: String,
        val intentKind: String,
        val reason: String,
    ) : GroupEventKindFfi() {
        companion object
    }

    data class GroupMemberLeavesRemoved(
        val epoch: ULong,
    ) : GroupEventKindFfi() {
        companion object
    }

    data class GroupStateChanged(
        val epoch: ULong,
        val actorIdHex: String?,
        val change: String,
        val originCommitIdHex: String?,
    ) : GroupEventKindFfi() {
        companion object
    }

    /**
     * Holds both ends of the transition, for example from = 4 and to = 5 after one step.
     */
    data class EpochChanged(
        val from: ULong,
        val to: ULong,
    ) : GroupEventKindFfi() {
        companion object
    }

    data class GroupStateInvalidated(
        val epoch: ULong,
        val invalidatedCommitIdHex: String,
        val reason: String,
    ) : GroupEventKindFfi() {
        companion object
    }

    data class GroupStateRevalidated(
        val epoch: ULong,
        val revalidatedCommitIdHex: String,
    ) : GroupEventKindFfi() {
        companion object
    }

    data class PendingCommitRecovered(
        val recoveredEpoch: ULong,
    ) : GroupEventKindFfi() {
        companion object
    }

    data class GroupHydrationRecovered(
        val recoveredEpoch: ULong,
    ) : GroupEventKindFfi() {
        companion object
    }

    data class GroupHydrationQuarantined(
        val reason: AppGroupHydrationQuarantineReasonFfi,
    ) : GroupEventKindFfi() {
        companion object
    }

    data class AppMessageInvalidated(
        val messageIdHex: String,
        val epoch: ULong,
        val reason: String,
        val decryptedPayloadRef: String?,
    ) : GroupEventKindFfi() {
        companion object
    }

    object LocalGroupCopyRestored : GroupEventKindFfi()

    data class LocalGroupCopyTerminated(
        val voluntary: Boolean,
    ) : GroupEventKindFfi() {
        companion object
    }

    object GroupUnrecoverable : GroupEventKindFfi()

    /**
     * Only the id, kind and reason are always present; artifact and sizeClass may be null.
     */
    data class QueuedIntentRefused(
        val intentIdHex: String,
        val intentKind: String,
        val reason: String,
        val artifact: OversizedArtifactFfi?,
        val sizeClass: EventSizeClassFfi?,
    ) : GroupEventKindFfi() {
        companion object
    }

    data class TransportObjectResourceRefused(
        val messageIdHex: String,
        val resource: String,
    ) : GroupEventKindFfi() {
        companion object
    }

    companion object
}
