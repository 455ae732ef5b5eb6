/*
 * Converts UserSearchUpdateFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Codec for a nullable UserSearchUpdateFfi: it prefixes FfiConverterTypeUserSearchUpdateFfi's
 * bytes with a presence tag and checks that tag first on read.
 */
public object FfiConverterOptionalTypeUserSearchUpdateFfi : FfiConverterRustBuffer<UserSearchUpdateFfi?> {
    override fun read(buf: ByteBuffer): UserSearchUpdateFfi? {
        // Tag values other than 0 and 1 are not rejected; they read as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeUserSearchUpdateFfi.read(buf)
    }

    override fun allocationSize(value: UserSearchUpdateFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Must equal what write emits: one byte for the tag plus the inner size.
            return 1UL + FfiConverterTypeUserSearchUpdateFfi.allocationSize(value)
        }
    }

    override fun write(value: UserSearchUpdateFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeUserSearchUpdateFfi.write(value, buf)
        }
    }
}
