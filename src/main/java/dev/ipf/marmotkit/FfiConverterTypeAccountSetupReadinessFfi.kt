/*
 * Stores the setup-readiness enum as a 4-byte integer equal to its ordinal plus one.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeAccountSetupReadinessFfi : FfiConverterRustBuffer<AccountSetupReadinessFfi> {
    override fun read(buf: ByteBuffer) = try {
        // A stored value of 1 maps to entries[0]. Out-of-range values are logged and then fail at
        // the !!.
        AccountSetupReadinessFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        null
    }!!

    override fun allocationSize(value: AccountSetupReadinessFfi) = 4UL

    override fun write(value: AccountSetupReadinessFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
