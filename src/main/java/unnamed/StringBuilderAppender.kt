/* Failures for entries that the start-up code does not expect. */
package unnamed

object StringBuilderAppender {
    /** An application lifecycle listener that this build does not hold. */
    @JvmStatic
    fun unexpectedEntry(entries: Iterator<*>): IllegalStateException =
        IllegalStateException("Unexpected application lifecycle listener: ${entries.next()}")

    /** The ordinal of an enum value stored as ordinal + 1. */
    @JvmStatic
    fun ordinal(value: Int): Int = value - 1
}
