/*
 * Converts RelayHealthFfi to and from a RustBuffer. RelayHealthFfi is a flat record of relay
 * connection counts plus notification forwarder counters. The layout is positional with no field
 * tags: one Boolean, eleven UInts, another Boolean, then five ULongs. read, allocationSize and
 * write list the fields in identical order. Adding, removing or moving a field therefore means
 * changing all three together, in step with whatever fills or consumes the buffer on the other
 * side.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeRelayHealthFfi: FfiConverterRustBuffer<RelayHealthFfi> {
    /**
     * Each converter call consumes bytes from the buffer's current position. Kotlin evaluates
     * named arguments in the order written, so the argument order here is the wire order.
     */
    override fun read(buf: ByteBuffer): RelayHealthFfi {
        return RelayHealthFfi(
            sdkBacked = FfiConverterBoolean.read(buf),
            totalRelays = FfiConverterUInt.read(buf),
            initialized = FfiConverterUInt.read(buf),
            pending = FfiConverterUInt.read(buf),
            connecting = FfiConverterUInt.read(buf),
            connected = FfiConverterUInt.read(buf),
            disconnected = FfiConverterUInt.read(buf),
            terminated = FfiConverterUInt.read(buf),
            banned = FfiConverterUInt.read(buf),
            sleeping = FfiConverterUInt.read(buf),
            connectionAttempts = FfiConverterUInt.read(buf),
            connectionSuccesses = FfiConverterUInt.read(buf),
            notificationForwarderRunning = FfiConverterBoolean.read(buf),
            notificationForwarderRestarts = FfiConverterULong.read(buf),
            notificationForwarderLagIncidents = FfiConverterULong.read(buf),
            notificationForwarderLaggedNotifications = FfiConverterULong.read(buf),
            notificationForwarderPanics = FfiConverterULong.read(buf),
            notificationForwarderUnexpectedExits = FfiConverterULong.read(buf),
        )
    }

    /**
     * Sums one term per field, eighteen in all: two Boolean, eleven UInt and five ULong. This
     * leaves room for every byte write emits.
     */
    override fun allocationSize(value: RelayHealthFfi) = (
            FfiConverterBoolean.allocationSize(value.sdkBacked) +
            FfiConverterUInt.allocationSize(value.totalRelays) +
            FfiConverterUInt.allocationSize(value.initialized) +
            FfiConverterUInt.allocationSize(value.pending) +
            FfiConverterUInt.allocationSize(value.connecting) +
            FfiConverterUInt.allocationSize(value.connected) +
            FfiConverterUInt.allocationSize(value.disconnected) +
            FfiConverterUInt.allocationSize(value.terminated) +
            FfiConverterUInt.allocationSize(value.banned) +
            FfiConverterUInt.allocationSize(value.sleeping) +
            FfiConverterUInt.allocationSize(value.connectionAttempts) +
            FfiConverterUInt.allocationSize(value.connectionSuccesses) +
            FfiConverterBoolean.allocationSize(value.notificationForwarderRunning) +
            FfiConverterULong.allocationSize(value.notificationForwarderRestarts) +
            FfiConverterULong.allocationSize(value.notificationForwarderLagIncidents) +
            FfiConverterULong.allocationSize(value.notificationForwarderLaggedNotifications) +
            FfiConverterULong.allocationSize(value.notificationForwarderPanics) +
            FfiConverterULong.allocationSize(value.notificationForwarderUnexpectedExits)
    )

    /**
     * Writes fields in the sequence read expects. The two Booleans sit at positions one and
     * thirteen, bracketing the eleven relay counts.
     */
    override fun write(value: RelayHealthFfi, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.sdkBacked, buf)
        FfiConverterUInt.write(value.totalRelays, buf)
        FfiConverterUInt.write(value.initialized, buf)
        FfiConverterUInt.write(value.pending, buf)
        FfiConverterUInt.write(value.connecting, buf)
        FfiConverterUInt.write(value.connected, buf)
        FfiConverterUInt.write(value.disconnected, buf)
        FfiConverterUInt.write(value.terminated, buf)
        FfiConverterUInt.write(value.banned, buf)
        FfiConverterUInt.write(value.sleeping, buf)
        FfiConverterUInt.write(value.connectionAttempts, buf)
        FfiConverterUInt.write(value.connectionSuccesses, buf)
        // The second Boolean marks where the relay counts end and the forwarder counters begin.
        // The forwarder counters use ULong rather than UInt.
        FfiConverterBoolean.write(value.notificationForwarderRunning, buf)
        FfiConverterULong.write(value.notificationForwarderRestarts, buf)
        FfiConverterULong.write(value.notificationForwarderLagIncidents, buf)
        FfiConverterULong.write(value.notificationForwarderLaggedNotifications, buf)
        FfiConverterULong.write(value.notificationForwarderPanics, buf)
        FfiConverterULong.write(value.notificationForwarderUnexpectedExits, buf)
    }
}
