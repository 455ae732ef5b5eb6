/*
 * Converts List<Double> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Each element goes through FfiConverterDouble. read relies on elements arriving in the order they
 * were written, because each read advances the shared buffer.
 */
public object FfiConverterSequenceDouble : FfiConverterRustBuffer<List<Double>> {
    override fun read(buf: ByteBuffer): List<Double> {
        val len = buf.getInt()
        // A negative count makes List throw; zero gives an empty list without reading further.
        return List<Double>(len) {
            FfiConverterDouble.read(buf)
        }
    }

    override fun allocationSize(value: List<Double>): ULong {
        val sizeForLength = 4UL
        // The sum of each element's size; an empty list totals 4.
        val sizeForItems = value.map { FfiConverterDouble.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Double>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterDouble.write(it, buf)
        }
    }
}
