/*
 * Converts RelayTelemetryRefreshResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeRelayTelemetryRefreshResultFfi : FfiConverterRustBuffer<RelayTelemetryRefreshResultFfi> {
    override fun read(buf: ByteBuffer) = RelayTelemetryRefreshResultFfi()

    override fun allocationSize(value: RelayTelemetryRefreshResultFfi) = 0UL

    override fun write(value: RelayTelemetryRefreshResultFfi, buf: ByteBuffer) {
    }
}
