/*
 * Converts PushRegistrationSyncResultFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Wraps FfiConverterTypePushRegistrationSyncResultFfi to allow null. read, allocationSize and
 * write must agree on the one-byte tag, so that lifting what was lowered gives back the same value
 * or null.
 */
public object FfiConverterOptionalTypePushRegistrationSyncResultFfi : FfiConverterRustBuffer<PushRegistrationSyncResultFfi?> {
    override fun read(buf: ByteBuffer): PushRegistrationSyncResultFfi? {
        // Any nonzero tag is taken as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePushRegistrationSyncResultFfi.read(buf)
    }

    override fun allocationSize(value: PushRegistrationSyncResultFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // For example, an inner size of 12 gives 13.
            return 1UL + FfiConverterTypePushRegistrationSyncResultFfi.allocationSize(value)
        }
    }

    override fun write(value: PushRegistrationSyncResultFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePushRegistrationSyncResultFfi.write(value, buf)
        }
    }
}
