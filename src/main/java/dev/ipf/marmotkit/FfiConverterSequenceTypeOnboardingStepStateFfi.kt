/*
 * Converts List<OnboardingStepStateFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeOnboardingStepStateFfi : FfiConverterRustBuffer<List<OnboardingStepStateFfi>> {
    override fun read(buf: ByteBuffer): List<OnboardingStepStateFfi> {
        val len = buf.getInt()
        // The initializer runs for each index in order, so element i is read right after element i
        // - 1. A negative count throws IllegalArgumentException.
        return List<OnboardingStepStateFfi>(len) {
            FfiConverterTypeOnboardingStepStateFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<OnboardingStepStateFfi>): ULong {
        val sizeForLength = 4UL
        // Four elements of 5 bytes each give 4 + 20 = 24.
        val sizeForItems = value.map { FfiConverterTypeOnboardingStepStateFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<OnboardingStepStateFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // Elements follow the count in list order.
        value.iterator().forEach {
            FfiConverterTypeOnboardingStepStateFfi.write(it, buf)
        }
    }
}
