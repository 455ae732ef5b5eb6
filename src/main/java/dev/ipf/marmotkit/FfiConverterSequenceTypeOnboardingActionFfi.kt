/*
 * Converts List<OnboardingActionFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeOnboardingActionFfi : FfiConverterRustBuffer<List<OnboardingActionFfi>> {
    override fun read(buf: ByteBuffer): List<OnboardingActionFfi> {
        val len = buf.getInt()
        // List() calls the initializer for indices 0 to len - 1 in order, so each element is read
        // right after the one before it.
        return List<OnboardingActionFfi>(len) {
            FfiConverterTypeOnboardingActionFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<OnboardingActionFfi>): ULong {
        val sizeForLength = 4UL
        // For elements of 3 and 5 bytes, the result is 4 + 8 = 12.
        val sizeForItems = value.map { FfiConverterTypeOnboardingActionFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<OnboardingActionFfi>, buf: ByteBuffer) {
        // The count is written first so that read can allocate the list before decoding elements.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeOnboardingActionFfi.write(it, buf)
        }
    }
}
