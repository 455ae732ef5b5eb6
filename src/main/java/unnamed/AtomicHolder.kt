/* A value shared with the code that sets it, such as the last failure of a retry loop. */
package unnamed

class AtomicHolder(@JvmField var value: Any?)
