/*
 * Converts AccountRelayLivenessFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAccountRelayLivenessFfi : FfiConverterRustBuffer<AccountRelayLivenessFfi> {
    override fun read(buf: ByteBuffer) = AccountRelayLivenessFfi()

    override fun allocationSize(value: AccountRelayLivenessFfi) = 0UL

    override fun write(value: AccountRelayLivenessFfi, buf: ByteBuffer) {
    }
}
