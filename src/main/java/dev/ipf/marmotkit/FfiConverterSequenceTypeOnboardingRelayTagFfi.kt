/*
 * Converts List<OnboardingRelayTagFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * This object holds no state. Elements are encoded by FfiConverterTypeOnboardingRelayTagFfi, and
 * this object adds only the count prefix.
 */
public object FfiConverterSequenceTypeOnboardingRelayTagFfi : FfiConverterRustBuffer<List<OnboardingRelayTagFfi>> {
    override fun read(buf: ByteBuffer): List<OnboardingRelayTagFfi> {
        val len = buf.getInt()
        // A negative len throws IllegalArgumentException.
        return List<OnboardingRelayTagFfi>(len) {
            FfiConverterTypeOnboardingRelayTagFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<OnboardingRelayTagFfi>): ULong {
        val sizeForLength = 4UL
        // An empty list yields 4 bytes; elements of 6 and 7 bytes yield 17.
        val sizeForItems = value.map { FfiConverterTypeOnboardingRelayTagFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<OnboardingRelayTagFfi>, buf: ByteBuffer) {
        // The count goes first so that read can build a list of that size.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeOnboardingRelayTagFfi.write(it, buf)
        }
    }
}
