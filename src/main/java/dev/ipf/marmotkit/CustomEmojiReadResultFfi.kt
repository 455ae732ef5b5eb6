/*
 * The result the native side returns as CustomEmojiReadResultFfi. Nothing in the project reads a part of it, so it
 * carries no fields: only that the call returned.
 */
package dev.ipf.marmotkit

class CustomEmojiReadResultFfi {
    override fun equals(other: Any?) = other is CustomEmojiReadResultFfi

    override fun hashCode() = 0

    override fun toString() = "CustomEmojiReadResultFfi"

    companion object
}
