/*
 * Serializes RelayTelemetryResourceFfi as six required strings followed by one optional string, in
 * one fixed order shared by read, write and allocationSize. The order is service version, instance
 * id, deployment environment, tenant, OS type, OS version, then device model identifier. read
 * passes the values to the constructor by position, so reordering any of the three methods breaks
 * the round trip.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeRelayTelemetryResourceFfi: FfiConverterRustBuffer<RelayTelemetryResourceFfi> {
    override fun read(buf: ByteBuffer): RelayTelemetryResourceFfi {
        return RelayTelemetryResourceFfi(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: RelayTelemetryResourceFfi) = (
            FfiConverterString.allocationSize(value.`serviceVersion`) +
            FfiConverterString.allocationSize(value.`serviceInstanceId`) +
            FfiConverterString.allocationSize(value.`deploymentEnvironment`) +
            FfiConverterString.allocationSize(value.`tenant`) +
            FfiConverterString.allocationSize(value.`osType`) +
            FfiConverterString.allocationSize(value.`osVersion`) +
            FfiConverterOptionalString.allocationSize(value.`deviceModelIdentifier`)
    )

    override fun write(value: RelayTelemetryResourceFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.`serviceVersion`, buf)
        FfiConverterString.write(value.`serviceInstanceId`, buf)
        FfiConverterString.write(value.`deploymentEnvironment`, buf)
        FfiConverterString.write(value.`tenant`, buf)
        FfiConverterString.write(value.`osType`, buf)
        FfiConverterString.write(value.`osVersion`, buf)
        // The device model identifier is the only field that may be absent, and
        // FfiConverterOptionalString handles that case.
        FfiConverterOptionalString.write(value.`deviceModelIdentifier`, buf)
    }
}
