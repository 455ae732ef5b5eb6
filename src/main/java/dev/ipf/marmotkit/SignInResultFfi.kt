/*
 * The result the native side returns as SignInResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class SignInResultFfi {
    override fun equals(other: Any?) = other is SignInResultFfi

    override fun hashCode() = 0

    override fun toString() = "SignInResultFfi"

    companion object
}
