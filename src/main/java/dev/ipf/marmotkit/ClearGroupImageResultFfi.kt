/*
 * The result the native side returns as ClearGroupImageResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class ClearGroupImageResultFfi {
    override fun equals(other: Any?) = other is ClearGroupImageResultFfi

    override fun hashCode() = 0

    override fun toString() = "ClearGroupImageResultFfi"

    companion object
}
