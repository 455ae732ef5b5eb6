/* The project's name for kotlin's continuation. */
package unnamed

typealias Continuation<T> = kotlin.coroutines.Continuation<T>
