/*
 * Converts Nip46PairingStatusFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeNip46PairingStatusFfi : FfiConverterRustBuffer<Nip46PairingStatusFfi?> {
    override fun read(buf: ByteBuffer): Nip46PairingStatusFfi? {
        // The flag byte is always read, so an empty buffer throws BufferUnderflowException; 0
        // gives null and any other byte means a value follows.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeNip46PairingStatusFfi.read(buf)
    }

    /**
     * Must agree with write: 1 for null, else 1 added to the inner size, so an inner size of 3
     * gives 4.
     */
    override fun allocationSize(value: Nip46PairingStatusFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeNip46PairingStatusFfi.allocationSize(value)
        }
    }

    override fun write(value: Nip46PairingStatusFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Flag first, then the value, which is the order read takes them in.
            buf.put(1)
            FfiConverterTypeNip46PairingStatusFfi.write(value, buf)
        }
    }
}
