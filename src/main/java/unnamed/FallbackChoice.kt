/* The fallback a failed load takes: its kind and for how long, in milliseconds. */
package unnamed

data class FallbackChoice(val kind: Int, val durationMs: Long)
