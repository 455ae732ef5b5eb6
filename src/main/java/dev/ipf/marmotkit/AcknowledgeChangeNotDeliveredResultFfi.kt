/*
 * The result the native side returns as AcknowledgeChangeNotDeliveredResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class AcknowledgeChangeNotDeliveredResultFfi {
    override fun equals(other: Any?) = other is AcknowledgeChangeNotDeliveredResultFfi

    override fun hashCode() = 0

    override fun toString() = "AcknowledgeChangeNotDeliveredResultFfi"

    companion object
}
