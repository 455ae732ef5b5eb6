/*
 * Stores the key-package local-state enum as a 4-byte integer equal to its ordinal plus one.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeAccountKeyPackageLocalStateFfi : FfiConverterRustBuffer<AccountKeyPackageLocalStateFfi> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 1 selects the first entry. A 0 or any number above entries.size fails the
        // lookup, is logged, and the !! then throws on the null.
        AccountKeyPackageLocalStateFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        null
    }!!

    override fun allocationSize(value: AccountKeyPackageLocalStateFfi) = 4UL

    override fun write(value: AccountKeyPackageLocalStateFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
