/* Makes the executor holder a component needs from a dependency container. */
package unnamed

interface ExecutorFactory {
    fun createExecutor(container: DependencyContainer): ExecutorWrapper
}
