/*
 * Enumerates the local lifecycle states a KeyPackage entry can carry, including not held locally
 * and pending replacement.
 */
package dev.ipf.marmotkit

/**
 * Local lifecycle state for one account's KeyPackage material.
 */
public enum class AccountKeyPackageLocalStateFfi {
    NOT_LOCAL,
    CURRENT,
    PENDING_REPLACEMENT,
    RETAINED_PRIVATE_MATERIAL,
    OTHER_OWNED;

    public companion object
}
