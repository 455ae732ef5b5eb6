/*
 * Converts UserProfileMetadataFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Adds a one-byte presence tag around FfiConverterTypeUserProfileMetadataFfi, so
 * UserProfileMetadataFfi? round-trips as either the tag alone or the tag plus the metadata.
 */
public object FfiConverterOptionalTypeUserProfileMetadataFfi : FfiConverterRustBuffer<UserProfileMetadataFfi?> {
    override fun read(buf: ByteBuffer): UserProfileMetadataFfi? {
        // Tag 0 returns null after consuming only that byte; every other tag reads metadata.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeUserProfileMetadataFfi.read(buf)
    }

    override fun allocationSize(value: UserProfileMetadataFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // With 20 bytes of metadata the total is 21.
            return 1UL + FfiConverterTypeUserProfileMetadataFfi.allocationSize(value)
        }
    }

    override fun write(value: UserProfileMetadataFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeUserProfileMetadataFfi.write(value, buf)
        }
    }
}
