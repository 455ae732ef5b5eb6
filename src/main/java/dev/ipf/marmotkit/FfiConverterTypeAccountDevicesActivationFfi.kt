/*
 * Stores the activation enum as a 4-byte one-based ordinal, so reordering the enum's entries
 * changes the values on the wire.
 */
package dev.ipf.marmotkit

import unnamed.ErrorLogger
import java.nio.ByteBuffer

public object FfiConverterTypeAccountDevicesActivationFfi: FfiConverterRustBuffer<AccountDevicesActivationFfi> {
    /**
     * Reading 3 selects entries[2]. A value outside 1..entries.size lands in the catch and fails.
     */
    override fun read(buf: ByteBuffer): AccountDevicesActivationFfi = try {
        AccountDevicesActivationFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.fail("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: AccountDevicesActivationFfi) = 4UL

    override fun write(value: AccountDevicesActivationFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
