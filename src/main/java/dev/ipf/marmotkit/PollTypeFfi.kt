/*
 * Enumerates the two poll kinds: single choice or multiple choice.
 */
package dev.ipf.marmotkit

enum class PollTypeFfi {
    SINGLE_CHOICE,
    MULTIPLE_CHOICE;
    companion object
}
