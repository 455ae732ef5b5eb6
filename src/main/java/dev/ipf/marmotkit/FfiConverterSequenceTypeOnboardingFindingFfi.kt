/*
 * Converts List<OnboardingFindingFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeOnboardingFindingFfi : FfiConverterRustBuffer<List<OnboardingFindingFfi>> {
    override fun read(buf: ByteBuffer): List<OnboardingFindingFfi> {
        // Reading the count moves the position to the first element, where the element reads
        // begin.
        val len = buf.getInt()
        // A negative len throws IllegalArgumentException here.
        return List<OnboardingFindingFfi>(len) {
            FfiConverterTypeOnboardingFindingFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<OnboardingFindingFfi>): ULong {
        val sizeForLength = 4UL
        // Three elements of 10, 4 and 2 bytes sum to 4 + 16 = 20.
        val sizeForItems = value.map { FfiConverterTypeOnboardingFindingFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<OnboardingFindingFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // Elements are written in list order, the same order in which read fills indices.
        value.iterator().forEach {
            FfiConverterTypeOnboardingFindingFfi.write(it, buf)
        }
    }
}
