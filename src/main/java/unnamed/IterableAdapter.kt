/* Turns a value into an Iterable. */
package unnamed

interface IterableAdapter {
    fun toIterable(o: Any?): Iterable<*>
}
