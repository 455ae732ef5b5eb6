/* Failures for entries that the start-up code does not expect. */
package unnamed

object StringBuilderAppender {
    /** An application lifecycle listener that this build does not hold. */
    @JvmStatic
    fun unexpectedEntry(entries: Iterator<*>): IllegalStateException =
        IllegalStateException("Unexpected application lifecycle listener: ${entries.next()}")
}
