/* Equality of two values, null-safe. */
package unnamed

object EqualityChecks {
    @JvmStatic
    fun same(first: Any?, second: Any?): Boolean = first == second
}
