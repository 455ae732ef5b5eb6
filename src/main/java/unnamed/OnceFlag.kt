/*
 * A flag that can be set once: set() is true only for the call that set it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

class OnceFlag(initial: Boolean) {
    private val flag = AtomicBoolean(initial)

    fun set(): Boolean = flag.compareAndSet(false, true)
}

object OnceFlags {
    @JvmStatic
    fun create(initial: Boolean): OnceFlag = OnceFlag(initial)
}
