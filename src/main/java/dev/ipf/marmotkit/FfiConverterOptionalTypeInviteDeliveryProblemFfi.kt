/*
 * Converts InviteDeliveryProblemFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeInviteDeliveryProblemFfi : FfiConverterRustBuffer<InviteDeliveryProblemFfi?> {
    override fun read(buf: ByteBuffer): InviteDeliveryProblemFfi? {
        // Only a 0 flag means null; any other value, including bytes above 1, makes the inner
        // converter read the value from the following bytes.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeInviteDeliveryProblemFfi.read(buf)
    }

    /**
     * Matches write: a null value needs one byte, a present one needs one more than the inner
     * size, so an inner size of 7 gives 8.
     */
    override fun allocationSize(value: InviteDeliveryProblemFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeInviteDeliveryProblemFfi.allocationSize(value)
        }
    }

    override fun write(value: InviteDeliveryProblemFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Flag first, then the value, which is the order read consumes them in.
            buf.put(1)
            FfiConverterTypeInviteDeliveryProblemFfi.write(value, buf)
        }
    }
}
