/*
 * A mutable reference to one value, shared between a coroutine and the code that started it.
 */
package unnamed

class ValueRef<T>(@JvmField var value: T)
