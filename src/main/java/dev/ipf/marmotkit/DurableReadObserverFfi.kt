/*
 * The result the native side returns as DurableReadObserverFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class DurableReadObserverFfi {
    override fun equals(other: Any?) = other is DurableReadObserverFfi

    override fun hashCode() = 0

    override fun toString() = "DurableReadObserverFfi"

    companion object
}
