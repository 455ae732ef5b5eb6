/*
 * The result the native side returns as ForgetGroupResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class ForgetGroupResultFfi {
    override fun equals(other: Any?) = other is ForgetGroupResultFfi

    override fun hashCode() = 0

    override fun toString() = "ForgetGroupResultFfi"

    companion object
}
