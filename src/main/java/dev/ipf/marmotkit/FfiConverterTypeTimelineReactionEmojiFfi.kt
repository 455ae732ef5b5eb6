/*
 * Encodes a TimelineReactionEmojiFfi as the emoji string, a UInt count and the list of sender
 * strings, read and written in that order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

internal object FfiConverterTypeTimelineReactionEmojiFfi: FfiConverterRustBuffer<TimelineReactionEmojiFfi> {
    override fun read(buf: ByteBuffer): TimelineReactionEmojiFfi {
        // count and the senders list are read independently, and nothing here checks that count
        // equals the number of senders.
        return TimelineReactionEmojiFfi(
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterSequenceString.read(buf),
        )
    }

    override fun allocationSize(value: TimelineReactionEmojiFfi) = (
            FfiConverterString.allocationSize(value.`emoji`) +
            FfiConverterUInt.allocationSize(value.`count`) +
            FfiConverterSequenceString.allocationSize(value.senders)
    )

    override fun write(value: TimelineReactionEmojiFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.`emoji`, buf)
            FfiConverterUInt.write(value.`count`, buf)
            FfiConverterSequenceString.write(value.senders, buf)
    }
}
