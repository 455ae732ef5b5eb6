/*
 * Converts HistoryImportProvenanceFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Stateless wrapper that adds the null case to FfiConverterTypeHistoryImportProvenanceFfi.
 */
public object FfiConverterOptionalTypeHistoryImportProvenanceFfi : FfiConverterRustBuffer<HistoryImportProvenanceFfi?> {
    override fun read(buf: ByteBuffer): HistoryImportProvenanceFfi? {
        // The tag is consumed either way; only 0 gives null, and any other byte reads a provenance
        // record.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeHistoryImportProvenanceFfi.read(buf)
    }

    override fun allocationSize(value: HistoryImportProvenanceFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The tag plus the record's inner size, e.g. 27 becomes 28.
            return 1UL + FfiConverterTypeHistoryImportProvenanceFfi.allocationSize(value)
        }
    }

    override fun write(value: HistoryImportProvenanceFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Tag first, the order read depends on.
            buf.put(1)
            FfiConverterTypeHistoryImportProvenanceFfi.write(value, buf)
        }
    }
}
