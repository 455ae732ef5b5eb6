/*
 * Serializes RelayTelemetryRuntimeConfigFfi as an optional OTLP endpoint, an optional bearer token
 * and an optional nested telemetry resource. Each of the three may be absent on its own.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeRelayTelemetryRuntimeConfigFfi: FfiConverterRustBuffer<RelayTelemetryRuntimeConfigFfi> {
    override fun read(buf: ByteBuffer): RelayTelemetryRuntimeConfigFfi {
        return RelayTelemetryRuntimeConfigFfi(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeRelayTelemetryResourceFfi.read(buf),
        )
    }

    override fun allocationSize(value: RelayTelemetryRuntimeConfigFfi) = (
            FfiConverterOptionalString.allocationSize(value.`otlpEndpoint`) +
            FfiConverterOptionalString.allocationSize(value.`authorizationBearerToken`) +
            FfiConverterOptionalTypeRelayTelemetryResourceFfi.allocationSize(value.`resource`)
    )

    override fun write(value: RelayTelemetryRuntimeConfigFfi, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`otlpEndpoint`, buf)
        FfiConverterOptionalString.write(value.`authorizationBearerToken`, buf)
        // The resource is written last, as read expects, so its converter consumes the final bytes
        // of this record.
        FfiConverterOptionalTypeRelayTelemetryResourceFfi.write(value.`resource`, buf)
    }
}
