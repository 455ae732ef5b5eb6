/*
 * Converts HistoryImportSourceFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeHistoryImportSourceFfi : FfiConverterRustBuffer<HistoryImportSourceFfi?> {
    override fun read(buf: ByteBuffer): HistoryImportSourceFfi? {
        // Consumes the flag byte first; only 0 yields null, so any other byte, not just 1, sends
        // the following bytes to the inner converter for decoding.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeHistoryImportSourceFfi.read(buf)
    }

    /**
     * Agrees with write byte for byte: a null takes only its flag, otherwise the flag plus the
     * inner size, so an inner size of 24 gives 25.
     */
    override fun allocationSize(value: HistoryImportSourceFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeHistoryImportSourceFfi.allocationSize(value)
        }
    }

    override fun write(value: HistoryImportSourceFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The flag must come before the value because read tests it before decoding anything.
            buf.put(1)
            FfiConverterTypeHistoryImportSourceFfi.write(value, buf)
        }
    }
}
