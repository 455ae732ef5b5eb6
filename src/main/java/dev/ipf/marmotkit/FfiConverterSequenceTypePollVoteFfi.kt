/*
 * Converts List<PollVoteFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypePollVoteFfi : FfiConverterRustBuffer<List<PollVoteFfi>> {
    override fun read(buf: ByteBuffer): List<PollVoteFfi> {
        val len = buf.getInt()
        // len must be zero or more, or List() throws IllegalArgumentException. Elements are read
        // back to back.
        return List<PollVoteFfi>(len) {
            FfiConverterTypePollVoteFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<PollVoteFfi>): ULong {
        val sizeForLength = 4UL
        // An empty list needs 4 bytes; two 8-byte elements need 20.
        val sizeForItems = value.map { FfiConverterTypePollVoteFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PollVoteFfi>, buf: ByteBuffer) {
        // The count precedes the elements so that read knows how many to decode.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePollVoteFfi.write(it, buf)
        }
    }
}
