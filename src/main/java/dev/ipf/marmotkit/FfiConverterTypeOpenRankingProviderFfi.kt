/*
 * Encodes an open ranking provider as its search endpoint string followed by its list of profile
 * relay strings, in that order for read, size and write alike.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeOpenRankingProviderFfi: FfiConverterRustBuffer<OpenRankingProviderFfi> {
    override fun read(buf: ByteBuffer): OpenRankingProviderFfi {
        // The endpoint must be read before the relays to match the order used in write.
        return OpenRankingProviderFfi(
            FfiConverterString.read(buf),
            FfiConverterSequenceString.read(buf),
        )
    }

    override fun allocationSize(value: OpenRankingProviderFfi): ULong = (
            FfiConverterString.allocationSize(value.searchEndpoint) +
            FfiConverterSequenceString.allocationSize(value.profileRelays)
    )

    override fun write(value: OpenRankingProviderFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.searchEndpoint, buf)
        FfiConverterSequenceString.write(value.profileRelays, buf)
    }
}
