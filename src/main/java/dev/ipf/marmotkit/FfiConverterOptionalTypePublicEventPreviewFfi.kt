/*
 * Converts PublicEventPreviewFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypePublicEventPreviewFfi : FfiConverterRustBuffer<PublicEventPreviewFfi?> {
    override fun read(buf: ByteBuffer): PublicEventPreviewFfi? {
        // Reads the flag byte first; only 0 means null, and any other value, not only 1, sends the
        // remaining bytes to the inner converter.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePublicEventPreviewFfi.read(buf)
    }

    /**
     * Counts what write puts: one byte for null, otherwise the flag plus the inner size, e.g. an
     * inner size of 11 gives 12.
     */
    override fun allocationSize(value: PublicEventPreviewFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypePublicEventPreviewFfi.allocationSize(value)
        }
    }

    override fun write(value: PublicEventPreviewFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The flag precedes the value so that read can branch on it before decoding.
            buf.put(1)
            FfiConverterTypePublicEventPreviewFfi.write(value, buf)
        }
    }
}
