/*
 * Converts Nip46PairingStatusFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeNip46PairingStatusFfi : FfiConverterRustBuffer<Nip46PairingStatusFfi> {
    override fun read(buf: ByteBuffer) = Nip46PairingStatusFfi()

    override fun allocationSize(value: Nip46PairingStatusFfi) = 0UL

    override fun write(value: Nip46PairingStatusFfi, buf: ByteBuffer) {
    }
}
