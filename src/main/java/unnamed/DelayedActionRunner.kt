/*
 * Holds a delay and an untyped target that each method casts to the type it needs, so calling a
 * method with the wrong target throws ClassCastException. Each method waits for, or hands on, the
 * delay and then acts on its target.
 */
package unnamed

import android.util.Log
import expo.modules.audio.AudioRecorder

class DelayedActionRunner(
    private val delay: Long,
    private val lifecycleOwner: Any
) {
    suspend fun stopRecorderLater() {
        // Subtracts the recorder's t0() from the delay and clamps negatives to zero: delay 500
        // with t0() of 700 sleeps 0, and with t0() of 200 it sleeps 300.
        val d = this.delay - (lifecycleOwner as AudioRecorder).t0()
        Delays.sleep(if (d < 0) 0L else d)
        if (lifecycleOwner.t0) {
            lifecycleOwner.B0()
        }
    }

    suspend fun restartPlayer() {
        Delays.sleep(delay)
        lifecycleOwner as CaptureSessionHolder
        // The state check and the release-then-start sequence run as one step under the holder's
        // lock.
        synchronized(lifecycleOwner.lock) {
            if (!lifecycleOwner.isClosed() &&
                !lifecycleOwner.state.equals(SessionState.RELEASING) &&
                !lifecycleOwner.state.equals(SessionState.RELEASED)
            ) {
                Log.d("CXCP", "Restarting $lifecycleOwner...")
                lifecycleOwner.retryTracker.reset()
                // Release comes before start, so the restart begins from a released session.
                CaptureSessionHolder.release(lifecycleOwner)
                lifecycleOwner.start()
            }
        }
    }

    suspend fun openDatabase() {
        // Read only for its class initialisation.
        ApiHolder.instance
        val dispatcher = DispatchersHolder.IO
        // The delay is not slept here but passed to the open task, which runs on the IO
        // dispatcher.
        CoroutineRunner.runWithContext(
            dispatcher,
            OpenDatabaseTask(lifecycleOwner as DatabaseSource, delay, null, 0)
        )
    }

    suspend fun applyScreenFlash() {
        if (DebugLog.isLoggable(3, "CXCP")) {
            Log.d("CXCP", "applyScreenFlash: Waiting for ScreenFlashListener to be completed")
        }

        // Waits at most delay ms; each log line is written only when the CXCP tag allows its
        // level.
        if (CompletionAwaiter.awaitWithin(lifecycleOwner as CompletionSignal, delay)) {
            if (DebugLog.isLoggable(3, "CXCP")) {
                Log.d("CXCP", "applyScreenFlash: ScreenFlashListener completed")
            }
        } else if (DebugLog.isLoggable(5, "CXCP")) {
            Log.w("CXCP", "applyScreenFlash: ScreenFlashListener completion timed out after $delay ms")
        }
    }
}
