/*
 * Converts AccountCatchUpResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAccountCatchUpResultFfi : FfiConverterRustBuffer<AccountCatchUpResultFfi> {
    override fun read(buf: ByteBuffer) = AccountCatchUpResultFfi()

    override fun allocationSize(value: AccountCatchUpResultFfi) = 0UL

    override fun write(value: AccountCatchUpResultFfi, buf: ByteBuffer) {
    }
}
