package dev.ipf.marmotkit

/**
 * Three possible responses to a sign-in request, none of them an acceptance.
 */
enum class SignInResponseFfi {
    NOT_NOW,
    REJECT,
    DISMISS,
}
