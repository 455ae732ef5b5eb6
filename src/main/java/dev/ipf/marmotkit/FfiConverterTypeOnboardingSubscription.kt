/*
 * Passes an onboarding subscription across the native boundary as a raw pointer instead of copying
 * its fields. lower hands out a cloned pointer, lift wraps a pointer in a new Kotlin object, and
 * buffer reads and writes store that pointer as a long.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeOnboardingSubscription: FfiConverter<OnboardingSubscription, Pointer> {
    override fun lower(value: OnboardingSubscription): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): OnboardingSubscription = OnboardingSubscription(value)

    override fun read(buf: ByteBuffer): OnboardingSubscription {
        // The Long integer read at the current offset represents a pointer to the object
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Fixed at 8 bytes because the pointer is stored as a Long.
     */
    override fun allocationSize(value: OnboardingSubscription) = 8UL

    override fun write(value: OnboardingSubscription, buf: ByteBuffer) {
        // The Long integer written at the current offset represents a pointer to the object
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
