/*
 * The result the native side returns as AdminWriteResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class AdminWriteResultFfi {
    override fun equals(other: Any?) = other is AdminWriteResultFfi

    override fun hashCode() = 0

    override fun toString() = "AdminWriteResultFfi"

    companion object
}
