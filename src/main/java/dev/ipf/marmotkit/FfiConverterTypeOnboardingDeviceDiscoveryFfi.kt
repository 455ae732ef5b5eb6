/*
 * Encodes the device discovery enum as a 4-byte int of ordinal plus one, and read subtracts one to
 * index entries. A stored 0, or any number above the entry count, is logged and ends in a
 * NullPointerException.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeOnboardingDeviceDiscoveryFfi: FfiConverterRustBuffer<OnboardingDeviceDiscoveryFfi> {
    override fun read(buf: ByteBuffer) = try {
        OnboardingDeviceDiscoveryFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        null
    }!!

    override fun allocationSize(value: OnboardingDeviceDiscoveryFfi) = 4UL

    override fun write(value: OnboardingDeviceDiscoveryFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
