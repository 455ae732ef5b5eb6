package dev.ipf.marmotkit

/** Usage diagnostics decision together with the policy and registry revisions it was made against. */
data class UsageDiagnosticsSettingsFfi constructor(
    var decision: UsageDiagnosticsDecisionFfi,
    var policyRevision: String,
    var registryRevision: String,
    var updatedAtMs: Long,
    var previouslyEnabled: Boolean,
)
