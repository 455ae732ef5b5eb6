/*
 * The result the native side returns as AcknowledgeGroupCatchingUpResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class AcknowledgeGroupCatchingUpResultFfi {
    override fun equals(other: Any?) = other is AcknowledgeGroupCatchingUpResultFfi

    override fun hashCode() = 0

    override fun toString() = "AcknowledgeGroupCatchingUpResultFfi"

    companion object
}
