/*
 * Serializes a poll option result, its id, label and vote count, to and from a byte buffer, and
 * reports in advance how many bytes that takes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypePollOptionResultFfi: FfiConverterRustBuffer<PollOptionResultFfi> {
    override fun read(buf: ByteBuffer): PollOptionResultFfi {
        return PollOptionResultFfi(
            id = FfiConverterString.read(buf),
            label = FfiConverterString.read(buf),
            votes = FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: PollOptionResultFfi) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterString.allocationSize(value.label) +
            FfiConverterULong.allocationSize(value.votes)
    )

    /**
     * Writes the fields in exactly the order read consumes them, so reordering either method
     * shifts every later field.
     */
    override fun write(value: PollOptionResultFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.id, buf)
            FfiConverterString.write(value.label, buf)
            FfiConverterULong.write(value.votes, buf)
    }
}
