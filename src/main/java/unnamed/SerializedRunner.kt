/* Runs blocks one at a time: they take its mutex. */
package unnamed

import kotlinx.coroutines.sync.Mutex

class SerializedRunner {
    val mutex = Mutex()
}
