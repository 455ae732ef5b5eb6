package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeTimelineUserReactionFfi: FfiConverterRustBuffer<TimelineUserReactionFfi> {
    override fun read(buf: ByteBuffer): TimelineUserReactionFfi {
        return TimelineUserReactionFfi(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    /**
     * The total is the four string sizes plus the ULong's size. Only the strings vary with
     * content.
     */
    override fun allocationSize(value: TimelineUserReactionFfi) = (
            FfiConverterString.allocationSize(value.reactionMessageIdHex) +
            FfiConverterString.allocationSize(value.targetMessageIdHex) +
            FfiConverterString.allocationSize(value.sender) +
            FfiConverterString.allocationSize(value.emoji) +
            FfiConverterULong.allocationSize(value.reactedAt)
    )

    override fun write(value: TimelineUserReactionFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.reactionMessageIdHex, buf)
        FfiConverterString.write(value.targetMessageIdHex, buf)
        FfiConverterString.write(value.sender, buf)
        FfiConverterString.write(value.emoji, buf)
        // reactedAt is written last, so read takes it only after consuming all four strings.
        FfiConverterULong.write(value.reactedAt, buf)
    }
}
