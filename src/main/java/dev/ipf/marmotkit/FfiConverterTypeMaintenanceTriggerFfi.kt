/*
 * Stores MaintenanceTriggerFfi as a four-byte integer, so each entry's position in the enum is its
 * wire value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeMaintenanceTriggerFfi: FfiConverterRustBuffer<MaintenanceTriggerFfi> {
    // Variants are encoded as 1-based ordinals
    override fun read(buf: ByteBuffer) = try {
        MaintenanceTriggerFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: MaintenanceTriggerFfi) = 4UL

    override fun write(value: MaintenanceTriggerFfi, buf: ByteBuffer) {
        // Inverse of read: entries[0] is written as 1, entries[2] as 3.
        buf.putInt(value.ordinal + 1)
    }
}
