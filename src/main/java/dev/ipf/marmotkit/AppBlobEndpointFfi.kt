/*
 * Record AppBlobEndpointFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class AppBlobEndpointFfi(
    var locatorKind: String,
    var baseUrl: String,
) {
    companion object
}
