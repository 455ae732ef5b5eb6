/* Looks up registered instances by qualified key. */
package unnamed

interface DependencyContainer {
    fun resolve(key: QualifiedKey): Any?
}
