/*
 * Starts focus and metering on a camera graph session and returns the session's result.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException

// Returns the owner's fallback result when no camera graph session can be acquired.
suspend fun startFocusAndMetering(
    owner: CameraGraphOwner,
    permissions: List<Any?>,
    controls: List<Any?>,
    sessionConfig: List<Any?>,
    streams: SessionConfig,
    requestControl: RequestControl,
    timeoutNanos: Long,
): Any? {
    if (DebugLog.isLoggable(3, "CXCP")) {
        Log.d("CXCP", "UseCaseCameraRequestControlImpl#startFocusAndMeteringAsync")
    }
    return try {
        // A session is taken from the provider's current graph and closed by use after the call,
        // whether it returns or throws; the same timeoutNanos is passed for both timeout
        // arguments.
        owner.graphProvider.get().acquireSession().use { session ->
            session.startFocusAndMetering(
                permissions,
                controls,
                sessionConfig,
                null,
                streams,
                null,
                requestControl, null,
                timeoutNanos, timeoutNanos,
            )
        }
    } catch (e: CancellationException) {
        // Cancellation is not rethrown here: it is logged only when level 3 is loggable for the
        // CXCP tag, and the function returns NO_SESSION_RESULT.
        if (DebugLog.isLoggable(3, "CXCP")) {
            Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
        }
        CameraGraphOwner.NO_SESSION_RESULT
    }
}
