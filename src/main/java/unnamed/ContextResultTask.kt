/*
 * Kind 20: the work of the scheduled-send alarm (ScheduledSendReceiver). The runtime is restored
 * when the process was started for the alarm, the messages that are due are sent, the alarm is set
 * for the rest, and the broadcast is then finished, whatever happened.
 */
package unnamed

import android.content.Context
import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ContextResultTask(
    private val context: Context,
    private val onDone: () -> Unit,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 20) { "Unknown task $kind" }
        try {
            DraririoRuntime.restoreRuntime(context)
            // The alarm is set again for the messages still queued, as after a send-now; after a
            // failed send it is already set for the retry.
            if (ScheduledMessages.processDueMessages(context)) ScheduledMessages.rescheduleAlarm(context)
        } catch (e: Exception) {
            Log.w("DraririoScheduled", "scheduled messages could not be sent", e)
        } finally {
            onDone()
        }
    }
}
