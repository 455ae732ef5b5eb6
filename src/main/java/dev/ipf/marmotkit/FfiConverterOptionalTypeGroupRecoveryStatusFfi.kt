/*
 * Converts GroupRecoveryStatusFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeGroupRecoveryStatusFfi : FfiConverterRustBuffer<GroupRecoveryStatusFfi?> {
    override fun read(buf: ByteBuffer): GroupRecoveryStatusFfi? {
        // Only 0 counts as absent; any other tag reads a recovery status.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGroupRecoveryStatusFfi.read(buf)
    }

    override fun allocationSize(value: GroupRecoveryStatusFfi?): ULong {
        if (value == null) {
            // Null takes just the tag byte.
            return 1UL
        } else {
            // With a value, 1 plus its inner size, e.g. 1 + 16 = 17.
            return 1UL + FfiConverterTypeGroupRecoveryStatusFfi.allocationSize(value)
        }
    }

    override fun write(value: GroupRecoveryStatusFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag precedes the status so read decodes in the same order.
            buf.put(1)
            FfiConverterTypeGroupRecoveryStatusFfi.write(value, buf)
        }
    }
}
