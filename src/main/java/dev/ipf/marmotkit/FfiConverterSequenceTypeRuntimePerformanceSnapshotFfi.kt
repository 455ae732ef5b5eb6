/*
 * Converts List<RuntimePerformanceSnapshotFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeRuntimePerformanceSnapshotFfi : FfiConverterRustBuffer<List<RuntimePerformanceSnapshotFfi>> {
    override fun read(buf: ByteBuffer): List<RuntimePerformanceSnapshotFfi> {
        val len = buf.getInt()
        return List<RuntimePerformanceSnapshotFfi>(len) {
            FfiConverterTypeRuntimePerformanceSnapshotFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<RuntimePerformanceSnapshotFfi>): ULong {
        // The count prefix is always four bytes, however many snapshots follow.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeRuntimePerformanceSnapshotFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RuntimePerformanceSnapshotFfi>, buf: ByteBuffer) {
        // Writing the count before the snapshots keeps the layout read expects. The buffer must
        // have room for allocationSize(value) bytes, or putInt throws BufferOverflowException.
        buf.putInt(value.size)
        value.iterator().forEach {
            // Each snapshot is written by its element converter directly after the previous one.
            FfiConverterTypeRuntimePerformanceSnapshotFfi.write(it, buf)
        }
    }
}
