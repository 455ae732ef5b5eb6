/*
 * Writes the block enum as ordinal + 1 in four bytes and reads it back by subtracting one to index
 * entries. Out-of-range input fails through ErrorLogger rather than yielding a default.
 */
package dev.ipf.marmotkit

import unnamed.ErrorLogger
import java.nio.ByteBuffer

public object FfiConverterTypeAccountDevicesBlockFfi: FfiConverterRustBuffer<AccountDevicesBlockFfi> {
    override fun read(buf: ByteBuffer): AccountDevicesBlockFfi = try {
        AccountDevicesBlockFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.fail("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: AccountDevicesBlockFfi) = 4UL

    override fun write(value: AccountDevicesBlockFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
