/* A place native libraries are loaded from. */
package unnamed

abstract class SoSource {
    abstract fun displayName(): String
}
