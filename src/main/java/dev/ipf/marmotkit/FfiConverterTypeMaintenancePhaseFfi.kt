/*
 * Stores MaintenancePhaseFfi as a fixed four-byte integer, so reordering the enum's entries
 * changes every wire value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeMaintenancePhaseFfi: FfiConverterRustBuffer<MaintenancePhaseFfi> {
    // Variants are encoded as 1-based ordinals
    override fun read(buf: ByteBuffer) = try {
        // A wire value of 1 gives entries[0]. A value of 0, or one above the entry count, is
        // rethrown.
        MaintenancePhaseFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: MaintenancePhaseFfi) = 4UL

    override fun write(value: MaintenancePhaseFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
