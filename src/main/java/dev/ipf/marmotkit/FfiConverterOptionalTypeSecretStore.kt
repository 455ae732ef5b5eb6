/*
 * Converts SecretStore? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeSecretStore : FfiConverterRustBuffer<SecretStore?> {
    override fun read(buf: ByteBuffer): SecretStore? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSecretStore.read(buf)
    }

    override fun allocationSize(value: SecretStore?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeSecretStore.allocationSize(value)
        }
    }

    override fun write(value: SecretStore?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSecretStore.write(value, buf)
        }
    }
}
