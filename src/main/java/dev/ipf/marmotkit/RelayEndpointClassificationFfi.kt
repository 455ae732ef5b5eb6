/*
 * Pairs a raw endpoint string with its policy; normalizedEndpoint may be null.
 */
package dev.ipf.marmotkit

data class RelayEndpointClassificationFfi (
    var `endpoint`: kotlin.String, 
    var `normalizedEndpoint`: kotlin.String?, 
    var `policy`: RelayEndpointPolicyFfi
) {
    companion object
}
