/*
 * Bundles telemetry endpoint, bearer token and resource attributes, each of which may be null.
 */
package dev.ipf.marmotkit

/**
 * Runtime configuration for relay telemetry.
 */
data class RelayTelemetryRuntimeConfigFfi (
    var otlpEndpoint: kotlin.String?,
    var authorizationBearerToken: kotlin.String?,
    var resource: RelayTelemetryResourceFfi?
) {
    
    
    companion object
}
