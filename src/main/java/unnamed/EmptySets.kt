/* The one empty read-only set. */
package unnamed

object EmptySets {
    @JvmField
    val INSTANCE: Set<Any?> = emptySet()
}
