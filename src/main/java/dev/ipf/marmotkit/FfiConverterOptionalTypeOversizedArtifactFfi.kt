/*
 * Converts OversizedArtifactFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeOversizedArtifactFfi : FfiConverterRustBuffer<OversizedArtifactFfi?> {
    override fun read(buf: ByteBuffer): OversizedArtifactFfi? {
        // Consumes the flag; only 0 means null, and any nonzero byte, not only 1, leads to
        // decoding the value from the following bytes.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeOversizedArtifactFfi.read(buf)
    }

    /**
     * Agrees with write: 1 for null, otherwise 1 plus the inner size, so an inner size of 2 gives
     * 3.
     */
    override fun allocationSize(value: OversizedArtifactFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeOversizedArtifactFfi.allocationSize(value)
        }
    }

    override fun write(value: OversizedArtifactFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The flag goes before the value since read checks it first.
            buf.put(1)
            FfiConverterTypeOversizedArtifactFfi.write(value, buf)
        }
    }
}
