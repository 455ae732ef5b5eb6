/*
 * Defines one closed family of exceptions, where each variant carries zero, one or two typed
 * fields and rebuilds its message text from them on every read. Variants with fields render
 * "name=value" pairs, joined by ", " in declaration order, and variants without fields return an
 * empty string. The companion object is the error handler that turns a Rust error buffer into one
 * of these instances by handing it to FfiConverterTypeMarmotKitError, so the variant set here and
 * that converter must stay in agreement. Because the class is sealed, a when over it can be
 * exhaustive.
 */
package dev.ipf.marmotkit

/**
 * Extends kotlin.Exception through its no-argument constructor, so no cause and no base message
 * are stored, and every subclass overrides message with its own getter instead. Being sealed, its
 * direct subclasses must sit in this package and module, and adding one makes existing exhaustive
 * when expressions fail to compile until they handle it.
 */
sealed class MarmotKitException : kotlin.Exception() {
    /**
     * Sets the single-String pattern that most variants repeat: the text is kept verbatim in
     * details, so InvalidHex("zz") gives the message "details=zz", and an empty details still
     * yields "details=" rather than an empty message.
     */
    class InvalidHex(
        val details: kotlin.String
    ) : MarmotKitException() {
        /**
         * No backing field: the getter rebuilds the string on each access. Its inferred type is
         * the non-null String, which narrows Throwable's String? and allowed by Kotlin, so code
         * holding this type sees message as never null.
         */
        override val message
            get() = "details=${ details }"
    }
    
    class InvalidIdentity(
        val details: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "details=${ details }"
    }
    
    class InvalidKeyPackageEvent(
        val details: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "details=${ details }"
    }
    
    class InvalidEmojiSet(
        val details: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "details=${ details }"
    }
    
    /**
     * Variants with no fields return "" rather than null, so message.isNullOrEmpty() is true but
     * message == null is false; any display that falls back to default text only on null will show
     * an empty string for these.
     */
    class EmojiSetNotFound : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class EmojiSetInstallCancelled : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class EmojiImageTooLarge(
        val details: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "details=${ details }"
    }
    
    class EmojiImageUnsupported(
        val details: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "details=${ details }"
    }
    
    class EmojiSetLimit(
        val details: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "details=${ details }"
    }
    
    class EmojiSetNetwork(
        val details: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "details=${ details }"
    }
    
    /**
     * Unlike its neighbours, the key in the text is the field name currentEventIdHex, so a value
     * of "ab12" gives "currentEventIdHex=ab12"; code parsing messages by key must not assume
     * "details".
     */
    class EmojiSetChanged(
        val currentEventIdHex: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "currentEventIdHex=${ currentEventIdHex }"
    }
    
    class InvalidSticker(
        val details: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "details=${ details }"
    }
    
    class StickerNotFound : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class StickerNetwork(
        val details: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "details=${ details }"
    }
    
    class StickerImportUnsupported : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class StickerImport(
        val details: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "details=${ details }"
    }
    
    class InvalidMessageDraft(
        val details: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "details=${ details }"
    }
    
    class MessageDraftRevisionConflict : MarmotKitException() {
        override val message
            get() = ""
    }
    
    /**
     * Io wraps only a String; no underlying Throwable is attached as a cause, so stack traces end
     * at this exception.
     */
    class Io(
        val details: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "details=${ details }"
    }
    
    class AccountWorkerBusy : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class AccountSessionBusy : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class AccountWorkerResponseTimedOut : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class SecretNotFound(
        val details: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "details=${ details }"
    }
    
    /**
     * The key printed is "account", matching the field; compare UnknownAccount and AccountUnlinked
     * further down, which use "accountRef" for a similar value.
     */
    class DuplicateIdentity(
        val account: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "account=${ account }"
    }
    
    class ExternalSignerMismatch : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class ChatPresentationNotReady : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class DirectConversationIndexNotReady : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class FollowListUnavailable : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class FollowListTooLarge : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class InvalidReportedPublicKey : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class CannotReportSelf : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class BlockPublicationUncertain : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class BlockListUnavailable : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class UserBlocked : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class ModerationReportingNotConfigured : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class ModerationReportRateLimited : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class InvalidModerationReportConfig(
        val details: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "details=${ details }"
    }
    
    class ReactionNotFound : MarmotKitException() {
        override val message
            get() = ""
    }
    
    /**
     * The reason field is a ChatListQueryErrorFfi rather than text, so the message depends
     * entirely on that type's toString; changing that toString changes what this message shows.
     */
    class InvalidChatListQuery(
        val reason: ChatListQueryErrorFfi
    ) : MarmotKitException() {
        override val message
            get() = "reason=${ reason }"
    }
    
    class ChatWindowClosed : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class ChatWindowInvalidLimit : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class ChatWindowAnchorOutside : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class ChatWindowStale : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class ChatWindowQuery(
        val details: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "details=${ details }"
    }
    
    class ConversationWindowClosed : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class ConversationWindowStale : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class ConversationWindowInvalidLimit : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class ConversationWindowInvalidTarget : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class ConversationWindowNotReady : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class ConversationWindowTimedOut : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class ConversationWindowMessageNotRetained : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class ConversationWindowAnchorOutside : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class ConversationWindowWrongGeneration : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class ConversationWindowPresentation(
        val details: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "details=${ details }"
    }
    
    class ConversationWindowQuery(
        val details: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "details=${ details }"
    }
    
    class InvalidChatPin(
        val details: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "details=${ details }"
    }
    
    /**
     * Two fields print in declaration order, account first: account "a1" with reason r gives
     * "account=a1, reason=" followed by r's toString. Reordering the constructor parameters
     * reorders the text.
     */
    class MissingKeyPackage(
        val account: kotlin.String,
        val reason: MissingKeyPackageReasonFfi
    ) : MarmotKitException() {
        override val message
            get() = "account=${ account }, reason=${ reason }"
    }
    
    class MissingMemberInboxRoute(
        val account: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "account=${ account }"
    }
    
    class DirectoryLookupIncomplete(
        val account: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "account=${ account }"
    }
    
    class IncompatibleKeyPackage : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class TransportClosed : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class AccountSetupResetNotApplicable : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class AccountSetupRecoveryRequired : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class AccountSetupKeyPackageRecoveryAvailable : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class AccountSetupRetryRequired : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class OnboardingRequired : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class OnboardingActionUnavailable : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class AttachmentAccountSignedOut : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class AttachmentModeRequired : MarmotKitException() {
        override val message
            get() = ""
    }
    
    /**
     * This and the other groupIdHex variants below all print a single "groupIdHex=..." pair; the
     * group id is kept exactly as passed, with no hex check at this level.
     */
    class CreatedGroupProjectionUnavailable(
        val groupIdHex: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "groupIdHex=${ groupIdHex }"
    }
    
    class CreatedGroupMemberReportUnavailable(
        val groupIdHex: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "groupIdHex=${ groupIdHex }"
    }
    
    class ConsentRequired : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class GroupRemoved(
        val groupIdHex: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "groupIdHex=${ groupIdHex }"
    }
    
    class GroupCatchingUp(
        val groupIdHex: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "groupIdHex=${ groupIdHex }"
    }
    
    class GroupRecoveryUnsettled(
        val groupIdHex: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "groupIdHex=${ groupIdHex }"
    }
    
    class GroupHydrationPending(
        val groupIdHex: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "groupIdHex=${ groupIdHex }"
    }
    
    class GroupRecoverySourceMismatch(
        val groupIdHex: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "groupIdHex=${ groupIdHex }"
    }
    
    class GroupCommitPending(
        val groupIdHex: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "groupIdHex=${ groupIdHex }"
    }
    
    class GroupCommitUndelivered(
        val groupIdHex: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "groupIdHex=${ groupIdHex }"
    }
    
    class GroupUnrecoverableRepairRequired(
        val groupIdHex: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "groupIdHex=${ groupIdHex }"
    }
    
    /**
     * Has no fields, so unlike the neighbouring group variants it names no group, and its message
     * is empty.
     */
    class GroupInviteNotPending : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class LeaveAlreadyRequested(
        val groupIdHex: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "groupIdHex=${ groupIdHex }"
    }
    
    class LeaveNotBlocked(
        val groupIdHex: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "groupIdHex=${ groupIdHex }"
    }
    
    class AdminCannotSelfRemove(
        val groupIdHex: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "groupIdHex=${ groupIdHex }"
    }
    
    class WouldRemoveLastAdmin(
        val groupIdHex: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "groupIdHex=${ groupIdHex }"
    }
    
    /**
     * Prints under the key "accountRef", the same key UnknownAccount uses, while the other
     * account-bearing variants print "account".
     */
    class AccountUnlinked(
        val accountRef: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "accountRef=${ accountRef }"
    }
    
    /**
     * Group id then reason, for example "groupIdHex=g1, reason=" followed by the
     * AccountDevicesActivationFfi value's toString.
     */
    class AccountDevicesActivationRefused(
        val groupIdHex: kotlin.String,
        val reason: AccountDevicesActivationFfi
    ) : MarmotKitException() {
        override val message
            get() = "groupIdHex=${ groupIdHex }, reason=${ reason }"
    }
    
    class InvalidEditTarget : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class InvalidAppComponent(
        val details: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "details=${ details }"
    }
    
    /**
     * MemberNotInGroup, NotAdmin and AlreadyAdmin share this two-field shape and text, such as
     * "groupIdHex=g1, memberIdHex=m1", so only the class tells them apart; NotGroupAdmin carries
     * the group id alone.
     */
    class MemberNotInGroup(
        val groupIdHex: kotlin.String,
        val memberIdHex: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "groupIdHex=${ groupIdHex }, memberIdHex=${ memberIdHex }"
    }
    
    class NotAdmin(
        val groupIdHex: kotlin.String,
        val memberIdHex: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "groupIdHex=${ groupIdHex }, memberIdHex=${ memberIdHex }"
    }
    
    class NotGroupAdmin(
        val groupIdHex: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "groupIdHex=${ groupIdHex }"
    }
    
    class AlreadyAdmin(
        val groupIdHex: kotlin.String,
        val memberIdHex: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "groupIdHex=${ groupIdHex }, memberIdHex=${ memberIdHex }"
    }
    
    class DisbandingNotEnabled(
        val groupIdHex: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "groupIdHex=${ groupIdHex }"
    }
    
    /**
     * The list is interpolated with List.toString, so ids "a" and "b" give "memberIdsHex=[a, b]"
     * and an empty list gives "memberIdsHex=[]". The field holds the list reference it was given.
     */
    class DisbandingUnsupportedMembers(
        val groupIdHex: kotlin.String,
        val memberIdsHex: List<kotlin.String>
    ) : MarmotKitException() {
        override val message
            get() = "groupIdHex=${ groupIdHex }, memberIdsHex=${ memberIdsHex }"
    }
    
    class GroupDisbanding(
        val groupIdHex: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "groupIdHex=${ groupIdHex }"
    }
    
    class GroupSendQueueFull(
        val groupIdHex: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "groupIdHex=${ groupIdHex }"
    }
    
    class ExternalSignerUnavailable(
        val account: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "account=${ account }"
    }
    
    class ExternalSignerRejected : MarmotKitException() {
        override val message
            get() = ""
    }
    
    /**
     * No fields, so the message is empty and carries nothing about the input that produced it.
     */
    class EmptyPassphrase : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class KeystoreUnavailable(
        val details: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "details=${ details }"
    }
    
    class UnknownAccount(
        val accountRef: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "accountRef=${ accountRef }"
    }
    
    /**
     * ULong fields interpolate as unsigned decimals, so the top value prints as
     * 18446744073709551615, not -1; InvalidGroupMembershipPage and InvalidPublicEventReferences
     * format their limits the same way.
     */
    class InvalidCachedIdentityPage(
        val maxAccounts: kotlin.ULong
    ) : MarmotKitException() {
        override val message
            get() = "maxAccounts=${ maxAccounts }"
    }
    
    class InvalidGroupMembershipPage(
        val maxGroups: kotlin.ULong
    ) : MarmotKitException() {
        override val message
            get() = "maxGroups=${ maxGroups }"
    }
    
    class InvalidMediaReference(
        val details: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "details=${ details }"
    }
    
    class RuntimeBusy : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class RuntimeStopping : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class AccountCatchUp(
        val details: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "details=${ details }"
    }
    
    class UnknownGroup(
        val groupIdHex: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "groupIdHex=${ groupIdHex }"
    }
    
    class Runtime(
        val details: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "details=${ details }"
    }
    
    class RelayCheckRunning : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class NoUsableRelay : MarmotKitException() {
        override val message
            get() = ""
    }
    
    /**
     * Both fields are typed values, printed through their toString as "artifact=...,
     * sizeClass=..." in that order.
     */
    class EventTooLarge(
        val artifact: OversizedArtifactFfi,
        val sizeClass: EventSizeClassFfi
    ) : MarmotKitException() {
        override val message
            get() = "artifact=${ artifact }, sizeClass=${ sizeClass }"
    }
    
    class Publish(
        val details: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "details=${ details }"
    }
    
    /**
     * kind comes before details in both the constructor and the text, for example "kind=" plus the
     * kind's toString, then ", details=too big".
     */
    class MediaAttachmentRejected(
        val kind: MediaAttachmentRejectionKindFfi,
        val details: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "kind=${ kind }, details=${ details }"
    }
    
    class MediaUnfetchable(
        val details: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "details=${ details }"
    }
    
    /**
     * Both epochs are ULong and print unsigned, so 3 and 5 give "sourceEpoch=3, currentEpoch=5".
     * Nothing here checks how the two values relate to each other.
     */
    class MediaReferenceStaleEpoch(
        val sourceEpoch: kotlin.ULong,
        val currentEpoch: kotlin.ULong
    ) : MarmotKitException() {
        override val message
            get() = "sourceEpoch=${ sourceEpoch }, currentEpoch=${ currentEpoch }"
    }
    
    /**
     * Carries only the source epoch, so its message has a single pair such as "sourceEpoch=3".
     */
    class MediaReferenceEpochUnsettled(
        val sourceEpoch: kotlin.ULong
    ) : MarmotKitException() {
        override val message
            get() = "sourceEpoch=${ sourceEpoch }"
    }
    
    class InvalidPublicEventReferences(
        val maxReferences: kotlin.ULong
    ) : MarmotKitException() {
        override val message
            get() = "maxReferences=${ maxReferences }"
    }
    
    class MediaDownloadFailed(
        val details: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "details=${ details }"
    }
    
    /**
     * The only content is reason, a Nip46ErrorFfi, so the message reads "reason=" followed by that
     * value's toString.
     */
    class Nip46(
        val reason: Nip46ErrorFfi
    ) : MarmotKitException() {
        override val message
            get() = "reason=${ reason }"
    }
    
    /**
     * StorageClosed, StorageBusy and StorageFull share the details-only shape, so the class is the
     * only way to tell them apart in handling code.
     */
    class StorageClosed(
        val details: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "details=${ details }"
    }
    
    class StorageBusy(
        val details: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "details=${ details }"
    }
    
    class StorageFull(
        val details: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "details=${ details }"
    }
    
    class EncryptionFailed(
        val details: kotlin.String
    ) : MarmotKitException() {
        override val message
            get() = "details=${ details }"
    }
    
    /**
     * The last two variants carry no fields and, like the other empty ones, give "" as their
     * message.
     */
    class InvalidProductObservation : MarmotKitException() {
        override val message
            get() = ""
    }
    
    class InvalidProductAnalyticsConfiguration : MarmotKitException() {
        override val message
            get() = ""
    }
    
    
    /**
     * As a companion, ErrorHandler can be reached through the bare class name MarmotKitException
     * anywhere a UniffiRustCallStatusErrorHandler<MarmotKitException> is expected, which ties the
     * Rust call plumbing to this exact variant set.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<MarmotKitException> {
        /**
         * Takes the error buffer by value and returns the matching variant. No decoding happens
         * here: all byte reading and variant choice is done in FfiConverterTypeMarmotKitError.
         */
        override fun lift(error_buf: RustBuffer.ByValue): MarmotKitException {
            // The exception is returned, not thrown, and throwing it is left to whoever called
            // lift. Any variant the converter can build must be one of the subclasses declared
            // above, since the return type is MarmotKitException.
            return FfiConverterTypeMarmotKitError.lift(error_buf)
        }
    }

}
