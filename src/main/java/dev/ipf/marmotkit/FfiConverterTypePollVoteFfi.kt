/*
 * Serializes one poll vote, made of the voter's account id string, the chosen option ids and the
 * vote time, to and from a byte buffer.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypePollVoteFfi: FfiConverterRustBuffer<PollVoteFfi> {
    override fun read(buf: ByteBuffer): PollVoteFfi {
        return PollVoteFfi(
            voterAccountIdHex = FfiConverterString.read(buf),
            optionIds = FfiConverterSequenceString.read(buf),
            votedAt = FfiConverterULong.read(buf),
        )
    }

    /**
     * Sums the three field sizes so the buffer can be sized before write runs.
     */
    override fun allocationSize(value: PollVoteFfi) = (
            FfiConverterString.allocationSize(value.voterAccountIdHex) +
            FfiConverterSequenceString.allocationSize(value.optionIds) +
            FfiConverterULong.allocationSize(value.votedAt)
    )

    override fun write(value: PollVoteFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.voterAccountIdHex, buf)
            FfiConverterSequenceString.write(value.optionIds, buf)
            FfiConverterULong.write(value.votedAt, buf)
    }
}
