/*
 * Serializes RelayEventLimitFfi as the relay string followed by the maxEventBytes unsigned long.
 * read, write and allocationSize must all walk the fields in this same order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeRelayEventLimitFfi: FfiConverterRustBuffer<RelayEventLimitFfi> {
    override fun read(buf: ByteBuffer): RelayEventLimitFfi {
        return RelayEventLimitFfi(
            relay = FfiConverterString.read(buf),
            maxEventBytes = FfiConverterULong.read(buf),
        )
    }

    /**
     * Adds the two field sizes, so a buffer sized from this result holds exactly what write emits.
     */
    override fun allocationSize(value: RelayEventLimitFfi) = (
            FfiConverterString.allocationSize(value.relay) +
            FfiConverterULong.allocationSize(value.maxEventBytes)
    )

    override fun write(value: RelayEventLimitFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.relay, buf)
        FfiConverterULong.write(value.maxEventBytes, buf)
    }
}
