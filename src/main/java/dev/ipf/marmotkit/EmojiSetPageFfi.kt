/*
 * The value the native side returns as EmojiSetPageFfi inside a RefreshStateFfi. Nothing in the project
 * reads a part of it, so it carries no fields.
 */
package dev.ipf.marmotkit

class EmojiSetPageFfi {
    override fun equals(other: Any?) = other is EmojiSetPageFfi

    override fun hashCode() = 0

    override fun toString() = "EmojiSetPageFfi"

    companion object
}
