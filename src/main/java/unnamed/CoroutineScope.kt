/* The project's name for kotlinx's coroutine scope. */
package unnamed

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
