/*
 * Kind 0: the scheduled-message work after the phone has started (NearbyBootReceiver). Alarms do
 * not survive a restart, so the runtime is restored, what is due is sent and the alarm is set
 * again for the rest.
 */
package unnamed

import android.content.Context
import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ContextTask(
    private val context: Context,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 0) { "Unknown task $kind" }
        try {
            DraririoRuntime.restoreRuntime(context)
            ScheduledMessages.processDueMessages(context)
        } catch (e: Exception) {
            Log.w("DraririoScheduled", "scheduled messages could not be sent after start", e)
        }
        ScheduledMessages.rescheduleAlarm(context)
    }
}
