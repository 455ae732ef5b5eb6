/*
 * Bundles analytics settings; only the events endpoint and app key may be null, and everything
 * else is required.
 */
package dev.ipf.marmotkit

data class ProductAnalyticsRuntimeConfigFfi (
    var `eventsEndpoint`: String?, 
    var `appKey`: String?, 
    var `metadata`: ProductAnalyticsMetadataFfi, 
    var `registry`: List<ProductEventSchemaFfi>, 
    var `allowLoopback`: Boolean, 
    var `operator`: String
) {
    
    companion object
}
