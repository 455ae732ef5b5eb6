/*
 * Converts KeyPackageMaintenanceStatusFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeKeyPackageMaintenanceStatusFfi : FfiConverterRustBuffer<KeyPackageMaintenanceStatusFfi?> {
    override fun read(buf: ByteBuffer): KeyPackageMaintenanceStatusFfi? {
        // The flag byte is always consumed; 0 gives null, while any other value makes the inner
        // converter decode what follows and leave buf after it.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeKeyPackageMaintenanceStatusFfi.read(buf)
    }

    /**
     * Counts exactly what write puts: one byte when null, otherwise one byte plus the inner
     * converter's size, e.g. an inner size of 18 gives 19.
     */
    override fun allocationSize(value: KeyPackageMaintenanceStatusFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeKeyPackageMaintenanceStatusFfi.allocationSize(value)
        }
    }

    override fun write(value: KeyPackageMaintenanceStatusFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The flag goes ahead of the value because read inspects it before decoding.
            buf.put(1)
            FfiConverterTypeKeyPackageMaintenanceStatusFfi.write(value, buf)
        }
    }
}
