/*
 * The result the native side returns as BlockUserResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class BlockUserResultFfi {
    override fun equals(other: Any?) = other is BlockUserResultFfi

    override fun hashCode() = 0

    override fun toString() = "BlockUserResultFfi"

    companion object
}
