/*
 * The result the native side returns as UnblockUserResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class UnblockUserResultFfi {
    override fun equals(other: Any?) = other is UnblockUserResultFfi

    override fun hashCode() = 0

    override fun toString() = "UnblockUserResultFfi"

    companion object
}
