/*
 * The result the native side returns as PushRegistrationProjectionFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class PushRegistrationProjectionFfi {
    override fun equals(other: Any?) = other is PushRegistrationProjectionFfi

    override fun hashCode() = 0

    override fun toString() = "PushRegistrationProjectionFfi"

    companion object
}
