/*
 * Enumerates the thirteen onboarding actions, such as retrying, editing relays, profile or
 * follows, and approving or cancelling a repair.
 */
package dev.ipf.marmotkit

@Suppress("RedundantVisibilityModifier")
public enum class `OnboardingActionFfi` {
    
    `RETRY`,
    `CONTINUE_WITHOUT`,
    `USE_RECOMMENDED_RELAYS`,
    `EDIT_RELAYS`,
    `EDIT_PROFILE`,
    `EDIT_FOLLOWS`,
    `APPROVE_REPAIR`,
    `CANCEL_REPAIR`,
    `RECONNECT_SIGNER`,
    `EDIT_DISCOVERY_RELAYS`,
    `CONTINUE_ANYWAY`,
    `CANCEL_ONBOARDING`,
    `REMOVE_UNUSABLE_RELAYS`;
    companion object
}
