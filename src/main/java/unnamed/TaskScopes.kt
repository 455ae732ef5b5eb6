/* Makes a scope from a context. */
package unnamed

import kotlin.coroutines.CoroutineContext

object TaskScopes {
    @JvmStatic
    fun create(context: CoroutineContext): TaskScope = TaskScope(context)
}
