/* Supplies a value on request. */
package unnamed

interface ValueProvider {
    fun get(): Any?
}
