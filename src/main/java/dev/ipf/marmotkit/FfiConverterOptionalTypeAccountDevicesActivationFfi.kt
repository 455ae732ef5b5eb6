/*
 * Converts AccountDevicesActivationFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Encodes an optional AccountDevicesActivationFfi as a flag byte plus, when present, the bytes
 * written by FfiConverterTypeAccountDevicesActivationFfi. Sizing follows the same split: null
 * needs 1 byte, and a value needs 1 more than the inner converter asks for. The estimate therefore
 * stays at least as large as what write puts whenever the inner one does.
 */
public object FfiConverterOptionalTypeAccountDevicesActivationFfi : FfiConverterRustBuffer<AccountDevicesActivationFfi?> {
    override fun read(buf: ByteBuffer): AccountDevicesActivationFfi? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAccountDevicesActivationFfi.read(buf)
    }

    override fun allocationSize(value: AccountDevicesActivationFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeAccountDevicesActivationFfi.allocationSize(value)
        }
    }

    override fun write(value: AccountDevicesActivationFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeAccountDevicesActivationFfi.write(value, buf)
        }
    }
}
