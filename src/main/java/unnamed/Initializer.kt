/* Something set up once before use. */
package unnamed

interface Initializer {
    fun initialize()
}
