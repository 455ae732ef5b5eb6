/*
 * Converts List<OnboardingDevicePackageFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * This object is stateless. read and write use the same count-then-elements order, so a list
 * written here reads back with the same length and order.
 */
public object FfiConverterSequenceTypeOnboardingDevicePackageFfi : FfiConverterRustBuffer<List<OnboardingDevicePackageFfi>> {
    override fun read(buf: ByteBuffer): List<OnboardingDevicePackageFfi> {
        val len = buf.getInt()
        // A negative count throws IllegalArgumentException.
        return List<OnboardingDevicePackageFfi>(len) {
            FfiConverterTypeOnboardingDevicePackageFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<OnboardingDevicePackageFfi>): ULong {
        val sizeForLength = 4UL
        // An empty list needs 4 bytes; one 100-byte element needs 104.
        val sizeForItems = value.map { FfiConverterTypeOnboardingDevicePackageFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<OnboardingDevicePackageFfi>, buf: ByteBuffer) {
        // If fewer than 4 bytes are left, putInt throws BufferOverflowException.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeOnboardingDevicePackageFfi.write(it, buf)
        }
    }
}
