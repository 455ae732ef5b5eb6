/*
 * Converts PushRegistrationYamlFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Adds null support to FfiConverterTypePushRegistrationYamlFfi by prefixing one tag byte; the
 * three methods must stay in step on that layout.
 */
public object FfiConverterOptionalTypePushRegistrationYamlFfi : FfiConverterRustBuffer<PushRegistrationYamlFfi?> {
    override fun read(buf: ByteBuffer): PushRegistrationYamlFfi? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePushRegistrationYamlFfi.read(buf)
    }

    override fun allocationSize(value: PushRegistrationYamlFfi?): ULong {
        if (value == null) {
            // A null takes exactly the tag byte and nothing more.
            return 1UL
        } else {
            return 1UL + FfiConverterTypePushRegistrationYamlFfi.allocationSize(value)
        }
    }

    override fun write(value: PushRegistrationYamlFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Write order matches read: the tag first, then the inner bytes at the buffer's
            // current position.
            buf.put(1)
            FfiConverterTypePushRegistrationYamlFfi.write(value, buf)
        }
    }
}
