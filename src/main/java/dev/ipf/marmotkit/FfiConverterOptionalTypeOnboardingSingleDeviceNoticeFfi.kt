/*
 * Converts OnboardingSingleDeviceNoticeFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeOnboardingSingleDeviceNoticeFfi : FfiConverterRustBuffer<OnboardingSingleDeviceNoticeFfi?> {
    override fun read(buf: ByteBuffer): OnboardingSingleDeviceNoticeFfi? {
        // Consumes one flag byte, so an empty buffer throws BufferUnderflowException; only 0 means
        // null, and any other byte hands the following bytes to the inner converter.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeOnboardingSingleDeviceNoticeFfi.read(buf)
    }

    /**
     * Matches what write emits: a null takes one byte, a present value takes one more than its
     * inner size, so an inner size of 6 gives 7.
     */
    override fun allocationSize(value: OnboardingSingleDeviceNoticeFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeOnboardingSingleDeviceNoticeFfi.allocationSize(value)
        }
    }

    override fun write(value: OnboardingSingleDeviceNoticeFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The flag is put ahead of the value so that read can test it first.
            buf.put(1)
            FfiConverterTypeOnboardingSingleDeviceNoticeFfi.write(value, buf)
        }
    }
}
