/*
 * Record OpenRankingProviderFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class OpenRankingProviderFfi(
    var searchEndpoint: String,
    var profileRelays: List<String>,
) {
    companion object
}
