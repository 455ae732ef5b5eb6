/*
 * Converts a whole poll view to and from a byte buffer: the question, option results, poll type,
 * participant count, local selection, creator, optional end time and open flag. Nested values go
 * to their own converters, so the option list passes through the sequence converter and then
 * through the option result converter for each element. The three methods must list the fields in
 * the same order, because the buffer carries no field names.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypePollProjectionFfi: FfiConverterRustBuffer<PollProjectionFfi> {
    override fun read(buf: ByteBuffer): PollProjectionFfi {
        return PollProjectionFfi(
            question = FfiConverterString.read(buf),
            options = FfiConverterSequenceTypePollOptionResultFfi.read(buf),
            pollType = FfiConverterTypePollTypeFfi.read(buf),
            participants = FfiConverterULong.read(buf),
            localSelection = FfiConverterSequenceString.read(buf),
            creator = FfiConverterString.read(buf),
            endsAt = FfiConverterOptionalULong.read(buf),
            open = FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The total byte count is the sum of each field's size, so write can fill a buffer sized from
     * this value.
     */
    override fun allocationSize(value: PollProjectionFfi) = (
            FfiConverterString.allocationSize(value.question) +
            FfiConverterSequenceTypePollOptionResultFfi.allocationSize(value.options) +
            FfiConverterTypePollTypeFfi.allocationSize(value.pollType) +
            FfiConverterULong.allocationSize(value.participants) +
            FfiConverterSequenceString.allocationSize(value.localSelection) +
            FfiConverterString.allocationSize(value.creator) +
            FfiConverterOptionalULong.allocationSize(value.endsAt) +
            FfiConverterBoolean.allocationSize(value.open)
    )

    override fun write(value: PollProjectionFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.question, buf)
            FfiConverterSequenceTypePollOptionResultFfi.write(value.options, buf)
            FfiConverterTypePollTypeFfi.write(value.pollType, buf)
            FfiConverterULong.write(value.participants, buf)
            FfiConverterSequenceString.write(value.localSelection, buf)
            FfiConverterString.write(value.creator, buf)
            FfiConverterOptionalULong.write(value.endsAt, buf)
            FfiConverterBoolean.write(value.open, buf)
    }
}
