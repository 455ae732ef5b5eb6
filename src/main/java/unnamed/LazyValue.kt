/*
 * A value computed once, on first use, by its initializer; later reads return the same value.
 */
package unnamed

class LazyValue<T>(initializer: () -> T) : Lazy<T> {
    private var initializer: (() -> T)? = initializer
    @Volatile private var computed: Any? = Unset

    override val value: T
        get() {
            if (computed === Unset) {
                synchronized(this) {
                    if (computed === Unset) {
                        computed = initializer!!()
                        initializer = null
                    }
                }
            }
            @Suppress("UNCHECKED_CAST")
            return computed as T
        }

    override fun isInitialized(): Boolean = computed !== Unset

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    private object Unset
}
