/*
 * Converts List<MaintenanceObligationFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * read consumes the count, then reads that many FfiConverterTypeMaintenanceObligationFfi elements
 * from buf in order. write emits the count with putInt and then each element through the element
 * converter. allocationSize is kept equal to write's output: 4 plus element sizes, so an empty
 * list needs 4 and one 25-byte obligation needs 29.
 */
public object FfiConverterSequenceTypeMaintenanceObligationFfi : FfiConverterRustBuffer<List<MaintenanceObligationFfi>> {
    override fun read(buf: ByteBuffer): List<MaintenanceObligationFfi> {
        val len = buf.getInt()
        return List<MaintenanceObligationFfi>(len) {
            FfiConverterTypeMaintenanceObligationFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<MaintenanceObligationFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeMaintenanceObligationFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<MaintenanceObligationFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeMaintenanceObligationFfi.write(it, buf)
        }
    }
}
