/*
 * Holds one snapshot of relay health as unsigned counts, so no value can go negative: relays per
 * connection state, connection attempts and successes, and the notification forwarder's running
 * flag and incident counters.
 */
package dev.ipf.marmotkit

data class RelayHealthFfi(
    var sdkBacked: Boolean,
    var totalRelays: UInt,
    var initialized: UInt,
    var pending: UInt,
    var connecting: UInt,
    var connected: UInt,
    var disconnected: UInt,
    var terminated: UInt,
    var banned: UInt,
    var sleeping: UInt,
    var connectionAttempts: UInt,
    var connectionSuccesses: UInt,
    var notificationForwarderRunning: Boolean,
    var notificationForwarderRestarts: ULong,
    var notificationForwarderLagIncidents: ULong,
    var notificationForwarderLaggedNotifications: ULong,
    var notificationForwarderPanics: ULong,
    var notificationForwarderUnexpectedExits: ULong,
) {
    /**
     * The empty companion object gives callers a place to hang extension functions.
     */
    companion object
}
