/*
 * Serializes RelayFailureFfi as two strings, eventIdHex then reason. Both fields use the same
 * converter, so swapping their order in read or write would exchange the values without any error.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeRelayFailureFfi: FfiConverterRustBuffer<RelayFailureFfi> {
    override fun read(buf: ByteBuffer): RelayFailureFfi {
        return RelayFailureFfi(
            eventIdHex = FfiConverterString.read(buf),
            reason = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: RelayFailureFfi) = (
            FfiConverterString.allocationSize(value.eventIdHex) +
            FfiConverterString.allocationSize(value.reason)
    )

    override fun write(value: RelayFailureFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.eventIdHex, buf)
        FfiConverterString.write(value.reason, buf)
    }
}
