/*
 * Receives values one at a time and may suspend while handling each.
 */
package unnamed

interface SuspendFunction {
    suspend fun dispatch(value: Any?)
}
