/*
 * Converts List<RelayLivenessFfi>? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Adds a one-byte null marker in front of the encoding produced by
 * FfiConverterSequenceTypeRelayLivenessFfi. write and read mirror each other: write puts 0 alone
 * for null, or 1 followed by the list. read takes the marker, returns null on 0 and otherwise
 * hands the rest of the buffer to the sequence converter.
 */
public object FfiConverterOptionalSequenceTypeRelayLivenessFfi : FfiConverterRustBuffer<List<RelayLivenessFfi>?> {
    override fun read(buf: ByteBuffer): List<RelayLivenessFfi>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeRelayLivenessFfi.read(buf)
    }

    override fun allocationSize(value: List<RelayLivenessFfi>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceTypeRelayLivenessFfi.allocationSize(value)
        }
    }

    override fun write(value: List<RelayLivenessFfi>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeRelayLivenessFfi.write(value, buf)
        }
    }
}
