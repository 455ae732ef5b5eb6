/*
 * Converts OnboardingRepairProposalFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeOnboardingRepairProposalFfi : FfiConverterRustBuffer<OnboardingRepairProposalFfi?> {
    override fun read(buf: ByteBuffer): OnboardingRepairProposalFfi? {
        // The flag byte is read first; 0 gives null, and any other byte, not only 1, makes the
        // inner converter read the value from the following bytes.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeOnboardingRepairProposalFfi.read(buf)
    }

    /**
     * Must stay in step with write: 1 for null, otherwise the flag plus the inner size, so an
     * inner size of 14 gives 15.
     */
    override fun allocationSize(value: OnboardingRepairProposalFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeOnboardingRepairProposalFfi.allocationSize(value)
        }
    }

    override fun write(value: OnboardingRepairProposalFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The flag comes before the value because read checks it before any decoding starts.
            buf.put(1)
            FfiConverterTypeOnboardingRepairProposalFfi.write(value, buf)
        }
    }
}
