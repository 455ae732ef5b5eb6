/*
 * Holds whether telemetry export is on and its interval as an unsigned count of seconds.
 */
package dev.ipf.marmotkit

/**
 * Relay telemetry export settings. The export interval is given in whole
 * seconds.
 */
data class RelayTelemetrySettingsFfi (
    var exportEnabled: kotlin.Boolean,
    var exportIntervalSeconds: kotlin.ULong
) {
    
    
    companion object
}
