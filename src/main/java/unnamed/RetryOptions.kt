/* Which fallbacks a failed load may take. */
package unnamed

class RetryOptions(private val available: Set<Int>) {
    fun isAvailable(kind: Int): Boolean = kind in available
}
