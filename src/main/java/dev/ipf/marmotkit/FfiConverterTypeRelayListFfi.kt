/*
 * Serializes RelayListFfi as an unsigned long kind followed by the relays string list. read, write
 * and allocationSize keep this order so each field is decoded from the bytes written for it.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeRelayListFfi: FfiConverterRustBuffer<RelayListFfi> {
    override fun read(buf: ByteBuffer): RelayListFfi {
        return RelayListFfi(
            kind = FfiConverterULong.read(buf),
            relays = FfiConverterSequenceString.read(buf),
        )
    }

    override fun allocationSize(value: RelayListFfi) = (
            FfiConverterULong.allocationSize(value.kind) +
            FfiConverterSequenceString.allocationSize(value.relays)
    )

    override fun write(value: RelayListFfi, buf: ByteBuffer) {
        FfiConverterULong.write(value.kind, buf)
        FfiConverterSequenceString.write(value.relays, buf)
    }
}
