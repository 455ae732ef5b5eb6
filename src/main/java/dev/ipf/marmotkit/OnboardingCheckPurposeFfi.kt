/*
 * Lists the purposes an onboarding check can serve, from record lookup to event publication, plus
 * UNKNOWN.
 */
package dev.ipf.marmotkit

@Suppress("RedundantVisibilityModifier")
public enum class `OnboardingCheckPurposeFfi` {
    
    `UNKNOWN`,
    `RECORD_LOOKUP`,
    `DECLARATION_VALIDATION`,
    `DIRECTORY_QUERY`,
    `SOURCE_FRESHNESS`,
    `EVENT_PUBLICATION`;
    companion object
}
