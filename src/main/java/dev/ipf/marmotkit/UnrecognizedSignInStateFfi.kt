package dev.ipf.marmotkit

/**
 * Lists the states an unrecognized sign-in can report to callers.
 */
enum class UnrecognizedSignInStateFfi {
    PROMPT,
    NOT_NOW,
    LINKED_ELSEWHERE,
    REJECTED_ELSEWHERE;

    companion object
}
