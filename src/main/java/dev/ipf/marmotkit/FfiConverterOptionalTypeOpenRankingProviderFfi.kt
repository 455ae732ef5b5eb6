/*
 * Converts OpenRankingProviderFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeOpenRankingProviderFfi : FfiConverterRustBuffer<OpenRankingProviderFfi?> {
    override fun read(buf: ByteBuffer): OpenRankingProviderFfi? {
        // Takes one byte as the flag; 0 returns null, while every other value is taken as present
        // and the inner converter decodes the bytes that follow.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeOpenRankingProviderFfi.read(buf)
    }

    /**
     * Must match write: one flag byte for null, else that byte plus the inner size, e.g. an inner
     * size of 8 gives 9.
     */
    override fun allocationSize(value: OpenRankingProviderFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeOpenRankingProviderFfi.allocationSize(value)
        }
    }

    override fun write(value: OpenRankingProviderFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Flag first, then the value, the order in which read consumes them.
            buf.put(1)
            FfiConverterTypeOpenRankingProviderFfi.write(value, buf)
        }
    }
}
