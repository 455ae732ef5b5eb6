/*
 * Mutable data class holding deployment settings: relay lists, media and image endpoints, an
 * optional ranking provider, a label namespace and a keychain service name.
 */
package dev.ipf.marmotkit

/**
 * Only relayEventLimits has a default (empty list), so every other field must be passed.
 */
data class MarmotDeploymentFfi (
    var `recoveryOperatedRelays`: List<String>, 
    var `discoveryIndexerRelays`: List<String>, 
    var `newGroupMediaEndpoints`: List<String>, 
    var `groupImageEndpoint`: String?, 
    var `profileImageEndpoint`: String?, 
    var `openRanking`: OpenRankingProviderFfi?, 
    var `moderationLabelNamespace`: String?, 
    var `keychainService`: String, 
    var `relayEventLimits`: List<RelayEventLimitFfi> = listOf()
) {
    companion object
}
