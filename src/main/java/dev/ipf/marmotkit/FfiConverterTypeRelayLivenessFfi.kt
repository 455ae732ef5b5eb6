/*
 * Serializes RelayLivenessFfi field by field into a shared buffer in this order: url, status,
 * optional last attempt time, optional last error. The buffer holds no field tags, so read, write
 * and allocationSize must walk the fields in the same order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeRelayLivenessFfi: FfiConverterRustBuffer<RelayLivenessFfi> {
    override fun read(buf: ByteBuffer): RelayLivenessFfi {
        return RelayLivenessFfi(
            FfiConverterString.read(buf),
            FfiConverterTypeRelayStatusFfi.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The byte count is the sum of each field converter's size, so it matches what write emits.
     */
    override fun allocationSize(value: RelayLivenessFfi) = (
            FfiConverterString.allocationSize(value.`url`) +
            FfiConverterTypeRelayStatusFfi.allocationSize(value.`status`) +
            FfiConverterOptionalULong.allocationSize(value.`lastAttemptUnix`) +
            FfiConverterOptionalString.allocationSize(value.`lastError`)
    )

    override fun write(value: RelayLivenessFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.`url`, buf)
        FfiConverterTypeRelayStatusFfi.write(value.`status`, buf)
        FfiConverterOptionalULong.write(value.`lastAttemptUnix`, buf)
        FfiConverterOptionalString.write(value.`lastError`, buf)
    }
}
