/*
 * Converts PublishNewKeyPackageResultFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Handles a nullable PublishNewKeyPackageResultFfi by wrapping
 * FfiConverterTypePublishNewKeyPackageResultFfi. allocationSize must count exactly the bytes write
 * emits, and read must consume them in the same order.
 */
public object FfiConverterOptionalTypePublishNewKeyPackageResultFfi : FfiConverterRustBuffer<PublishNewKeyPackageResultFfi?> {
    override fun read(buf: ByteBuffer): PublishNewKeyPackageResultFfi? {
        // Only a zero byte means null; any other tag value, not just 1, goes on to read a value.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePublishNewKeyPackageResultFfi.read(buf)
    }

    override fun allocationSize(value: PublishNewKeyPackageResultFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // One tag byte plus the inner size, so a value needing 30 bytes takes 31.
            return 1UL + FfiConverterTypePublishNewKeyPackageResultFfi.allocationSize(value)
        }
    }

    override fun write(value: PublishNewKeyPackageResultFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePublishNewKeyPackageResultFfi.write(value, buf)
        }
    }
}
