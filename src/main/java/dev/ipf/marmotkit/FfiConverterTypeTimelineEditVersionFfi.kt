/*
 * Converts a single edit version, made of its hex message id, edit time and plaintext, to and from
 * a byte buffer in that fixed order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeTimelineEditVersionFfi : FfiConverterRustBuffer<TimelineEditVersionFfi> {
    override fun read(buf: ByteBuffer): TimelineEditVersionFfi {
        return TimelineEditVersionFfi(
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * The total is the sum of the three fields' sizes, taken from the same converters write uses,
     * so the result covers exactly one encoded version.
     */
    override fun allocationSize(value: TimelineEditVersionFfi): ULong = (
            FfiConverterString.allocationSize(value.`messageIdHex`) +
            FfiConverterULong.allocationSize(value.`editedAt`) +
            FfiConverterString.allocationSize(value.`plaintext`)
    )

    override fun write(value: TimelineEditVersionFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.`messageIdHex`, buf)
            FfiConverterULong.write(value.`editedAt`, buf)
            FfiConverterString.write(value.`plaintext`, buf)
    }
}
