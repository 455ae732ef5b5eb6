/*
 * Converts MemberKeyPackagePrewarmSummaryFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeMemberKeyPackagePrewarmSummaryFfi : FfiConverterRustBuffer<MemberKeyPackagePrewarmSummaryFfi?> {
    override fun read(buf: ByteBuffer): MemberKeyPackagePrewarmSummaryFfi? {
        // Only a 0 flag means null; any nonzero byte, not only 1, sends the following bytes to the
        // inner converter, and an empty buffer throws BufferUnderflowException.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeMemberKeyPackagePrewarmSummaryFfi.read(buf)
    }

    /**
     * Must match write: 1 for null, else 1 plus the inner size, so an inner size of 64 gives 65
     * bytes.
     */
    override fun allocationSize(value: MemberKeyPackagePrewarmSummaryFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeMemberKeyPackagePrewarmSummaryFfi.allocationSize(value)
        }
    }

    override fun write(value: MemberKeyPackagePrewarmSummaryFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The flag comes first so that read can branch on it before decoding the value.
            buf.put(1)
            FfiConverterTypeMemberKeyPackagePrewarmSummaryFfi.write(value, buf)
        }
    }
}
