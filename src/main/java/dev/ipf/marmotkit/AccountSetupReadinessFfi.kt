/*
 * Declared order fixes each stage's ordinal, which compareTo and values() follow.
 */
package dev.ipf.marmotkit

/**
 * Foreground account setup progress.
 */
enum class AccountSetupReadinessFfi {
    INITIALIZING,
    LOCAL_READY,
    PUBLISHING,
    NETWORK_READY,
    RECOVERY_REQUIRED;

    companion object
}
