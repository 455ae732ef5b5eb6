/*
 * Defines the closed set of events a consumer can receive, with one data class per event kind
 * under a single sealed parent. Most variants name their account by hex id and label, and some add
 * group, commit or message ids in hex. Being data classes, two events with equal fields compare
 * and hash equal, so duplicates cannot be told apart by value. Each type has an empty companion
 * object, so other files can declare extension functions on it.
 */
package dev.ipf.marmotkit

/**
 * Because the class is sealed, every subclass lives in this file. A when over an event can
 * therefore be exhaustive, and adding a variant breaks such whens until they handle it.
 */
sealed class MarmotEventFfi {
    companion object

    data class AccountError(
        val accountIdHex: String,
        val accountLabel: String,
        val message: String
    ) : MarmotEventFfi() {
        companion object
    }
    /**
     * Unlike most variants, this one and MessageReceived have no account fields of their own; any
     * account context is inside the wrapped object.
     */
    data class ProjectionUpdated(val update: RuntimeProjectionUpdateFfi) : MarmotEventFfi() {
        companion object
    }
    data class GroupEvent(
        val accountIdHex: String,
        val accountLabel: String,
        val groupIdHex: String,
        val event: GroupEventKindFfi
    ) : MarmotEventFfi() {
        companion object
    }
    data class MessageReceived(val received: RuntimeMessageReceivedFfi) : MarmotEventFfi() {
        companion object
    }
    data class GroupJoined(
        val accountIdHex: String,
        val accountLabel: String,
        val groupIdHex: String
    ) : MarmotEventFfi() {
        companion object
    }
    data class InviteDeliveryChanged(
        val accountIdHex: String,
        val accountLabel: String,
        val delivery: InviteDeliveryFfi
    ) : MarmotEventFfi() {
        companion object
    }
    /**
     * Carries only the account identity, so it tells which account changed but not what changed,
     * as do the other two-field variants.
     */
    data class LinkedDevicesChanged(
        val accountIdHex: String,
        val accountLabel: String
    ) : MarmotEventFfi() {
        companion object
    }
    data class DeviceLinkChanged(
        val accountIdHex: String,
        val accountLabel: String
    ) : MarmotEventFfi() {
        companion object
    }
    data class RecoveryStatusChanged(
        val accountIdHex: String,
        val accountLabel: String
    ) : MarmotEventFfi() {
        companion object
    }
    data class DeviceUnlinked(
        val accountIdHex: String,
        val accountLabel: String
    ) : MarmotEventFfi() {
        companion object
    }
    data class HistoryNoticesChanged(
        val accountIdHex: String,
        val accountLabel: String
    ) : MarmotEventFfi() {
        companion object
    }
    data class RelayHealthChanged(
        val accountIdHex: String,
        val accountLabel: String
    ) : MarmotEventFfi() {
        companion object
    }
    /**
     * kind, outcome and reason are free strings rather than enums, so matching on them is by text.
     */
    data class GroupChangeSuperseded(
        val accountIdHex: String,
        val accountLabel: String,
        val groupIdHex: String,
        val commitIdHex: String,
        val kind: String,
        val outcome: String,
        val reason: String
    ) : MarmotEventFfi() {
        companion object
    }
    /**
     * Both counters use Kotlin unsigned types, which cannot be negative and need explicit
     * conversion before mixing with signed Long or Int.
     */
    data class EpochStallEscalated(
        val accountIdHex: String,
        val accountLabel: String,
        val groupIdHex: String,
        val stalledEpoch: ULong,
        val arms: UInt
    ) : MarmotEventFfi() {
        companion object
    }
    data class KeyPackageRefreshOverdueChanged(
        val accountIdHex: String,
        val accountLabel: String
    ) : MarmotEventFfi() {
        companion object
    }
    data class ChatHistoryImportsChanged(
        val accountIdHex: String,
        val accountLabel: String
    ) : MarmotEventFfi() {
        companion object
    }
    data class CompromiseWarningChanged(
        val accountIdHex: String,
        val accountLabel: String
    ) : MarmotEventFfi() {
        companion object
    }
    data class UnrecognizedSignInsChanged(
        val accountIdHex: String,
        val accountLabel: String
    ) : MarmotEventFfi() {
        companion object
    }
    /**
     * sizeClass is nullable, so handlers must also cover a pending welcome with no size class.
     */
    data class WelcomeDeliveryPending(
        val accountIdHex: String,
        val accountLabel: String,
        val groupIdHex: String,
        val messageIdHex: String,
        val recipientHex: String,
        val sizeClass: EventSizeClassFfi?
    ) : MarmotEventFfi() {
        companion object
    }
    data class GroupStateUpdated(
        val accountIdHex: String,
        val accountLabel: String,
        val groupIdHex: String
    ) : MarmotEventFfi() {
        companion object
    }
}
