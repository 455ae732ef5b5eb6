/*
 * Converts OnboardingSnapshotFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeOnboardingSnapshotFfi : FfiConverterRustBuffer<OnboardingSnapshotFfi?> {
    override fun read(buf: ByteBuffer): OnboardingSnapshotFfi? {
        // Reads the flag byte; 0 returns null, and any nonzero byte makes the inner converter
        // decode the value that follows it.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeOnboardingSnapshotFfi.read(buf)
    }

    /**
     * Agrees with write: 1 byte for null, otherwise 1 plus the inner size, so an inner size of 72
     * gives 73.
     */
    override fun allocationSize(value: OnboardingSnapshotFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeOnboardingSnapshotFfi.allocationSize(value)
        }
    }

    override fun write(value: OnboardingSnapshotFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Writing the flag first keeps the layout read relies on.
            buf.put(1)
            FfiConverterTypeOnboardingSnapshotFfi.write(value, buf)
        }
    }
}
