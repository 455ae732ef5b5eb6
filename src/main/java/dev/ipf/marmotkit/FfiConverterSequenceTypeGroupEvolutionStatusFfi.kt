/*
 * Converts List<GroupEvolutionStatusFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Count first, then elements: read consumes getInt and then that many
 * FfiConverterTypeGroupEvolutionStatusFfi reads, each advancing buf past one element.
 * allocationSize sums the element sizes and adds 4 for the count. An empty list therefore reports
 * 4, and one 7-byte element reports 11.
 */
public object FfiConverterSequenceTypeGroupEvolutionStatusFfi : FfiConverterRustBuffer<List<GroupEvolutionStatusFfi>> {
    override fun read(buf: ByteBuffer): List<GroupEvolutionStatusFfi> {
        val len = buf.getInt()
        return List<GroupEvolutionStatusFfi>(len) {
            FfiConverterTypeGroupEvolutionStatusFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<GroupEvolutionStatusFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGroupEvolutionStatusFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GroupEvolutionStatusFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGroupEvolutionStatusFfi.write(it, buf)
        }
    }
}
