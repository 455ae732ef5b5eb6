/*
 * The result the native side returns as HydrateGroupResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class HydrateGroupResultFfi {
    override fun equals(other: Any?) = other is HydrateGroupResultFfi

    override fun hashCode() = 0

    override fun toString() = "HydrateGroupResultFfi"

    companion object
}
