/*
 * Converts List<DurableReadObserverFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Element encoding is left entirely to FfiConverterTypeDurableReadObserverFfi, and this object
 * only adds the leading count and keeps elements in list order. read reads the count, then that
 * many elements from buf. allocationSize sums the per-element sizes and adds 4, so two elements of
 * 9 and 11 bytes need 24.
 */
public object FfiConverterSequenceTypeDurableReadObserverFfi : FfiConverterRustBuffer<List<DurableReadObserverFfi>> {
    override fun read(buf: ByteBuffer): List<DurableReadObserverFfi> {
        val len = buf.getInt()
        return List<DurableReadObserverFfi>(len) {
            FfiConverterTypeDurableReadObserverFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<DurableReadObserverFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeDurableReadObserverFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<DurableReadObserverFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeDurableReadObserverFfi.write(it, buf)
        }
    }
}
