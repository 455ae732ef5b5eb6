/*
 * Converts OnboardingRelayRepairFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeOnboardingRelayRepairFfi : FfiConverterRustBuffer<OnboardingRelayRepairFfi?> {
    override fun read(buf: ByteBuffer): OnboardingRelayRepairFfi? {
        // Only a 0 flag yields null; every other byte value is treated as present, and the inner
        // converter then decodes the bytes that follow.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeOnboardingRelayRepairFfi.read(buf)
    }

    /**
     * Agrees with write: one byte for null, else one byte plus the inner size, e.g. an inner size
     * of 21 gives 22 in total.
     */
    override fun allocationSize(value: OnboardingRelayRepairFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeOnboardingRelayRepairFfi.allocationSize(value)
        }
    }

    override fun write(value: OnboardingRelayRepairFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Writing the flag first keeps the order that read consumes.
            buf.put(1)
            FfiConverterTypeOnboardingRelayRepairFfi.write(value, buf)
        }
    }
}
