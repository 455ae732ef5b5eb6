/* Hands a value back as it is. */
package unnamed

interface IdentityProvider {
    fun identity(o: Any?): Any?
}
