/*
 * Converts List<MissingRelayListKindFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * There are no fields, so one shared instance serves all reads and writes.
 * FfiConverterTypeMissingRelayListKindFfi handles each element.
 */
public object FfiConverterSequenceTypeMissingRelayListKindFfi : FfiConverterRustBuffer<List<MissingRelayListKindFfi>> {
    override fun read(buf: ByteBuffer): List<MissingRelayListKindFfi> {
        val len = buf.getInt()
        // A negative count makes List() throw IllegalArgumentException.
        return List<MissingRelayListKindFfi>(len) {
            FfiConverterTypeMissingRelayListKindFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<MissingRelayListKindFfi>): ULong {
        val sizeForLength = 4UL
        // The 4 is the count prefix; two elements of 4 bytes each add 8, for 12 in all.
        val sizeForItems = value.map { FfiConverterTypeMissingRelayListKindFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<MissingRelayListKindFfi>, buf: ByteBuffer) {
        // buf needs allocationSize(value) bytes free.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeMissingRelayListKindFfi.write(it, buf)
        }
    }
}
