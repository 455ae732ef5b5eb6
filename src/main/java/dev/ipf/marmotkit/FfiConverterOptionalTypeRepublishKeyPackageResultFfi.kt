/*
 * Converts RepublishKeyPackageResultFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Encodes and decodes RepublishKeyPackageResultFfi? using a presence tag plus
 * FfiConverterTypeRepublishKeyPackageResultFfi, so a missing result crosses as a single zero byte.
 */
public object FfiConverterOptionalTypeRepublishKeyPackageResultFfi : FfiConverterRustBuffer<RepublishKeyPackageResultFfi?> {
    override fun read(buf: ByteBuffer): RepublishKeyPackageResultFfi? {
        // Treats 0 as null and every other byte as a present value.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRepublishKeyPackageResultFfi.read(buf)
    }

    override fun allocationSize(value: RepublishKeyPackageResultFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Example: an inner result of 25 bytes needs 26 in total.
            return 1UL + FfiConverterTypeRepublishKeyPackageResultFfi.allocationSize(value)
        }
    }

    override fun write(value: RepublishKeyPackageResultFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeRepublishKeyPackageResultFfi.write(value, buf)
        }
    }
}
