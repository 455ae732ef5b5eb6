/*
 * Converts PushRegistrationFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Handles a nullable PushRegistrationFfi by adding a tag byte around
 * FfiConverterTypePushRegistrationFfi, which does all the work when a value is present.
 */
public object FfiConverterOptionalTypePushRegistrationFfi : FfiConverterRustBuffer<PushRegistrationFfi?> {
    override fun read(buf: ByteBuffer): PushRegistrationFfi? {
        // The tag is consumed even for null, so the buffer position always moves past it.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePushRegistrationFfi.read(buf)
    }

    override fun allocationSize(value: PushRegistrationFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypePushRegistrationFfi.allocationSize(value)
        }
    }

    override fun write(value: PushRegistrationFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag goes first because read checks it before deciding whether to decode a value.
            buf.put(1)
            FfiConverterTypePushRegistrationFfi.write(value, buf)
        }
    }
}
