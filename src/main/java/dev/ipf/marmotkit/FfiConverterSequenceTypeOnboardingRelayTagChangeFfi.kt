/*
 * Converts List<OnboardingRelayTagChangeFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeOnboardingRelayTagChangeFfi : FfiConverterRustBuffer<List<OnboardingRelayTagChangeFfi>> {
    override fun read(buf: ByteBuffer): List<OnboardingRelayTagChangeFfi> {
        val len = buf.getInt()
        // Elements are read one at a time in index order, each starting where the previous one
        // ended. A negative count makes List() throw IllegalArgumentException.
        return List<OnboardingRelayTagChangeFfi>(len) {
            FfiConverterTypeOnboardingRelayTagChangeFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<OnboardingRelayTagChangeFfi>): ULong {
        val sizeForLength = 4UL
        // Two elements of 9 bytes need 4 + 18 = 22 bytes.
        val sizeForItems = value.map { FfiConverterTypeOnboardingRelayTagChangeFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<OnboardingRelayTagChangeFfi>, buf: ByteBuffer) {
        // buf needs allocationSize(value) bytes of room; putInt throws BufferOverflowException if
        // fewer than 4 remain.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeOnboardingRelayTagChangeFfi.write(it, buf)
        }
    }
}
