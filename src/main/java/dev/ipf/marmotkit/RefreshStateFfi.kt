/*
 * The result the native side returns for a value it may still be refreshing (chat list ids, emoji
 * sets, the presented chat list). Nothing in the project reads a part of it, so it carries no
 * fields: only that the call returned.
 */
package dev.ipf.marmotkit

@Suppress("unused")
class RefreshStateFfi<T> {
    override fun equals(other: Any?) = other is RefreshStateFfi<*>

    override fun hashCode() = 0

    override fun toString() = "RefreshStateFfi"

    companion object
}
