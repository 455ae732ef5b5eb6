/*
 * Converts AccountPeerActionAckFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAccountPeerActionAckFfi : FfiConverterRustBuffer<AccountPeerActionAckFfi> {
    override fun read(buf: ByteBuffer) = AccountPeerActionAckFfi()

    override fun allocationSize(value: AccountPeerActionAckFfi) = 0UL

    override fun write(value: AccountPeerActionAckFfi, buf: ByteBuffer) {
    }
}
