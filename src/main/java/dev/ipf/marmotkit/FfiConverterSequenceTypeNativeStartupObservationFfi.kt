/*
 * Converts List<NativeStartupObservationFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeNativeStartupObservationFfi : FfiConverterRustBuffer<List<NativeStartupObservationFfi>> {
    override fun read(buf: ByteBuffer): List<NativeStartupObservationFfi> {
        val len = buf.getInt()
        // Elements are consumed sequentially from the buffer's current position, len of them in
        // index order, each read resuming where the previous one stopped. A negative len throws
        // IllegalArgumentException.
        return List<NativeStartupObservationFfi>(len) {
            FfiConverterTypeNativeStartupObservationFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<NativeStartupObservationFfi>): ULong {
        val sizeForLength = 4UL
        // Elements of 20, 20 and 5 bytes yield 4 + 45 = 49.
        val sizeForItems = value.map { FfiConverterTypeNativeStartupObservationFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<NativeStartupObservationFfi>, buf: ByteBuffer) {
        // The count comes before the elements so that read knows how many to take.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeNativeStartupObservationFfi.write(it, buf)
        }
    }
}
