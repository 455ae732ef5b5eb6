/*
 * Converts EncryptedMediaVersionFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Null wrapper only; FfiConverterTypeEncryptedMediaVersionFfi encodes the version itself.
 */
public object FfiConverterOptionalTypeEncryptedMediaVersionFfi : FfiConverterRustBuffer<EncryptedMediaVersionFfi?> {
    override fun read(buf: ByteBuffer): EncryptedMediaVersionFfi? {
        // Treats 0 as absent and every other byte as present, not just 1.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeEncryptedMediaVersionFfi.read(buf)
    }

    override fun allocationSize(value: EncryptedMediaVersionFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Adds the tag byte to the inner size, so an inner size of 4 reports 5.
            return 1UL + FfiConverterTypeEncryptedMediaVersionFfi.allocationSize(value)
        }
    }

    override fun write(value: EncryptedMediaVersionFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Tag first so the version bytes start where read expects them.
            buf.put(1)
            FfiConverterTypeEncryptedMediaVersionFfi.write(value, buf)
        }
    }
}
