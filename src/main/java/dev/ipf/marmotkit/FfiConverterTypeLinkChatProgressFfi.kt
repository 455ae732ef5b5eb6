/*
 * Converts LinkChatProgressFfi, which holds a slot id, a new-device flag and three counters
 * (total, remaining, closed), to and from a ByteBuffer, with read, allocationSize and write
 * visiting the fields in that order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeLinkChatProgressFfi: FfiConverterRustBuffer<LinkChatProgressFfi> {
    override fun read(buf: ByteBuffer): LinkChatProgressFfi {
        // The three UInt counters are read by position only, so total, remaining and closed land
        // correctly only while this order matches write's sequence.
        return LinkChatProgressFfi(
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
        )
    }

    override fun allocationSize(value: LinkChatProgressFfi) = (
            FfiConverterString.allocationSize(value.slotIdHex) +
            FfiConverterBoolean.allocationSize(value.onNewDevice) +
            FfiConverterUInt.allocationSize(value.total) +
            FfiConverterUInt.allocationSize(value.remaining) +
            FfiConverterUInt.allocationSize(value.closed)
    )

    override fun write(value: LinkChatProgressFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.slotIdHex, buf)
        FfiConverterBoolean.write(value.onNewDevice, buf)
        FfiConverterUInt.write(value.total, buf)
        FfiConverterUInt.write(value.remaining, buf)
        FfiConverterUInt.write(value.closed, buf)
    }
}
