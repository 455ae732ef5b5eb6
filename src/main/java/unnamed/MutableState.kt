/*
 * A mutable value shared by the parts of one collection.
 */
package unnamed

class MutableState(@JvmField var value: Any?)
