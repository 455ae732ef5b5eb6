/* A value that can be replaced, read and written through value. */
package unnamed

class MutableState<T>(@JvmField var value: T)
