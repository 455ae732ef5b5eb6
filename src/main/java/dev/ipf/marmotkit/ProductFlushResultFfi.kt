/*
 * The result the native side returns as ProductFlushResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class ProductFlushResultFfi {
    override fun equals(other: Any?) = other is ProductFlushResultFfi

    override fun hashCode() = 0

    override fun toString() = "ProductFlushResultFfi"

    companion object
}
