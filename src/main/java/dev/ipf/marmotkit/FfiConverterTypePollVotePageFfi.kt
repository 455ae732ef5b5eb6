/*
 * Serializes one page of poll votes together with a flag that tells whether more votes come after
 * it.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypePollVotePageFfi: FfiConverterRustBuffer<PollVotePageFfi> {
    override fun read(buf: ByteBuffer): PollVotePageFfi {
        return PollVotePageFfi(
            votes = FfiConverterSequenceTypePollVoteFfi.read(buf),
            hasMoreAfter = FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: PollVotePageFfi) = (
            FfiConverterSequenceTypePollVoteFfi.allocationSize(value.votes) +
            FfiConverterBoolean.allocationSize(value.hasMoreAfter)
    )

    /**
     * The vote list is written before the flag, matching read, so where the flag sits depends on
     * how large the encoded list is.
     */
    override fun write(value: PollVotePageFfi, buf: ByteBuffer) {
            FfiConverterSequenceTypePollVoteFfi.write(value.votes, buf)
            FfiConverterBoolean.write(value.hasMoreAfter, buf)
    }
}
