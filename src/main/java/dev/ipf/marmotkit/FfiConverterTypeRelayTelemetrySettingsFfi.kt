/*
 * Serializes RelayTelemetrySettingsFfi as a boolean export switch followed by an unsigned export
 * interval in seconds.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeRelayTelemetrySettingsFfi: FfiConverterRustBuffer<RelayTelemetrySettingsFfi> {
    override fun read(buf: ByteBuffer): RelayTelemetrySettingsFfi {
        return RelayTelemetrySettingsFfi(
            FfiConverterBoolean.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: RelayTelemetrySettingsFfi) = (
            FfiConverterBoolean.allocationSize(value.`exportEnabled`) +
            FfiConverterULong.allocationSize(value.`exportIntervalSeconds`)
    )

    override fun write(value: RelayTelemetrySettingsFfi, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.`exportEnabled`, buf)
        // The interval comes after the flag in both write and read, and the size is the sum of the
        // two converters' sizes.
        FfiConverterULong.write(value.`exportIntervalSeconds`, buf)
    }
}
