/*
 * Converts the periodic maintenance policy enum to and from a 4-byte integer, writing its ordinal
 * plus one.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypePeriodicMaintenancePolicyFfi: FfiConverterRustBuffer<PeriodicMaintenancePolicyFfi> {
    override fun read(buf: ByteBuffer) = try {
        // Subtracting one maps wire value 1 to entries[0]. A value of 0 gives index -1, which is
        // logged before !! fails.
        PeriodicMaintenancePolicyFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        null
    }!!

    override fun allocationSize(value: PeriodicMaintenancePolicyFfi) = 4UL

    override fun write(value: PeriodicMaintenancePolicyFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
