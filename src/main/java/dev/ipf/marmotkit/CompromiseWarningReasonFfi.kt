/*
 * Lists the conditions that can raise a possible-compromise warning.
 */
package dev.ipf.marmotkit

/**
 * A possible-compromise condition.
 */
enum class CompromiseWarningReasonFfi {
    REJECTED_SIGN_IN,

    FOREIGN_OWN_SLOT_KEY_PACKAGE;

    companion object
}
