/*
 * The result the native side returns as PushRegistrationYamlFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class PushRegistrationYamlFfi {
    override fun equals(other: Any?) = other is PushRegistrationYamlFfi

    override fun hashCode() = 0

    override fun toString() = "PushRegistrationYamlFfi"

    companion object
}
