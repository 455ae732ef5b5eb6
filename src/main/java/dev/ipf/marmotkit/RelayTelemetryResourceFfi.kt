/*
 * Holds mutable resource attributes for relay telemetry; all are required strings except the
 * device model identifier, which may be null.
 */
package dev.ipf.marmotkit

/**
 * Resource attributes attached to relay telemetry.
 */
data class RelayTelemetryResourceFfi (
    var serviceVersion: kotlin.String,
    var serviceInstanceId: kotlin.String,
    var deploymentEnvironment: kotlin.String,
    var tenant: kotlin.String,
    var osType: kotlin.String,
    var osVersion: kotlin.String,
    var deviceModelIdentifier: kotlin.String?
) {
    
    
    companion object
}
