/*
 * Tells listeners that the signed-in account changed (created, imported or wiped). A listener is
 * called on the emitting coroutine; one that throws does not stop the others.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

object AccountEvents {
    val listeners = CopyOnWriteArrayList<suspend () -> Unit>()

    suspend fun emitChanged() {
        for (listener in listeners) {
            try {
                listener()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("Draririo", "an account listener failed", e)
            }
        }
    }
}
