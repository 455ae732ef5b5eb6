/*
 * Converts OnboardingCreatedInboxListFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeOnboardingCreatedInboxListFfi : FfiConverterRustBuffer<OnboardingCreatedInboxListFfi?> {
    override fun read(buf: ByteBuffer): OnboardingCreatedInboxListFfi? {
        // Consumes the flag byte; 0 ends with null and leaves buf just past it, while any nonzero
        // byte lets the inner converter decode the rest and advance buf past it.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeOnboardingCreatedInboxListFfi.read(buf)
    }

    /**
     * Sized to match write exactly: 1 byte when null, otherwise 1 plus the inner converter's size,
     * so an inner size of 100 gives 101.
     */
    override fun allocationSize(value: OnboardingCreatedInboxListFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeOnboardingCreatedInboxListFfi.allocationSize(value)
        }
    }

    override fun write(value: OnboardingCreatedInboxListFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The flag is written ahead of the value because read branches on it first.
            buf.put(1)
            FfiConverterTypeOnboardingCreatedInboxListFfi.write(value, buf)
        }
    }
}
