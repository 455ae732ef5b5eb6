/* Makes an instance from what a dependency container holds. */
package unnamed

interface InstanceFactory {
    fun create(container: DependencyContainer): Any?
}
