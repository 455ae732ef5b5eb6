/* Background tasks registered by id, and running one by its id; an unknown id runs nothing. */
package unnamed

import java.util.concurrent.ConcurrentHashMap

object BackgroundTasks {
    val tasks = ConcurrentHashMap<String, suspend () -> Unit>()

    suspend fun run(id: String) {
        tasks[id]?.invoke()
    }
}
