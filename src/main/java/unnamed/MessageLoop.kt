/*
 * The background loop of the signed-in account: it follows Marmot's notification stream through
 * AtomicJob kind 18. DraririoRuntime starts it when an account is signed in and
 * stops it, under lock, before the account is wiped.
 */
package unnamed

import android.content.Context
import android.util.Log
import dev.ipf.marmotkit.NotificationUpdateFfi
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object MessageLoop {
    val lock = Any()
    var messageLoop: Job? = null
    var pollingAccountIdHex: String? = null
    val listeners = CopyOnWriteArrayList<(NotificationUpdateFfi) -> Unit>()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @Volatile var appContext: Context? = null
}

/**
 * Starts the loop for the signed-in account unless it already runs for that account; a loop of
 * another account is cancelled first.
 */
suspend fun startMessageLoop() {
    val session = DraririoRuntime.getSession()
    synchronized(MessageLoop.lock) {
        if (MessageLoop.messageLoop?.isActive == true && MessageLoop.pollingAccountIdHex == session.accountIdHex) return
        MessageLoop.messageLoop?.cancel()
        MessageLoop.pollingAccountIdHex = session.accountIdHex
        MessageLoop.messageLoop = MessageLoop.scope.launch {
            try {
                // Follows the stream: incoming calls, and alerts while the app is not in front.
                AtomicJob(null, session.marmot, MessageLoop.appContext, 18)(null)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("Draririo", "the message loop stopped", e)
            }
        }
    }
}
