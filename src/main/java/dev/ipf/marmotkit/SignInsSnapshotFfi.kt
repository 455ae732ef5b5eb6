/*
 * The result the native side returns as SignInsSnapshotFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class SignInsSnapshotFfi {
    override fun equals(other: Any?) = other is SignInsSnapshotFfi

    override fun hashCode() = 0

    override fun toString() = "SignInsSnapshotFfi"

    companion object
}
