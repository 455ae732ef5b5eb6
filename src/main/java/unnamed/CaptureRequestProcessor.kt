/*
 * Issues camera capture requests through a lazily created CameraDelegate and may launch a
 * follow-up task on the shared scope after a capture. createFrameRequest, setLimit and
 * processImages all reuse the single delegate held in cameraDelegate. Before capturing,
 * processImages uses the requests, the capture mode and the host quirk check to decide whether the
 * torch state needs handling afterwards.
 */
package unnamed

import androidx.camera.camera2.compat.quirk.TorchIsClosedAfterImageCapturingQuirk
import javax.inject.Provider

class CaptureRequestProcessor(
    cameraHost: CameraHost,
    @JvmField val provider: Provider<*>,
    @JvmField val scope: CoroutineHolder,
    @JvmField val closer: TorchState,
) : CaptureProcessor {

    companion object {
        @JvmField
        val hasTorchClosedQuirk = QuirkRegistry.getQuirks()
            .get(TorchIsClosedAfterImageCapturingQuirk::class.java) != null
    }

    /**
     * Both lazy values are computed on first use, and every later request and call reuses them.
     */
    @JvmField
    val quirkEnabled: LazyValue<*> = LazyValue(HostQuirkCheck(cameraHost, 1))

    @JvmField
    val cameraDelegate: LazyValue<*> = LazyValue(DelegateFactory(10, this))

    // = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = =
    // Public API
    // = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = =

    override fun createFrameRequest(type: Int, count: Int): FrameRequest {
        return FrameRequest(cameraDelegate.value as CameraDelegate, type, count)
    }

    override fun setLimit(limit: Int) {
        (cameraDelegate.value as CameraDelegate).limit = limit
    }

    override suspend fun processImages(
        pairs: List<CaptureConfig>,
        captureMode: Int,
        flags: CaptureSettings,
        audioSource: Int,
        streamUseCase: Int,
        sessionType: Int
    ): List<Any?> {
        var usedQuirk = false

        // A follow-up task runs only when some request resolves to mode 2 and the torch mode is 1
        if (pairs.isNotEmpty() && pairs.any {
                val enabled = quirkEnabled.value as Boolean
                // Example: with captureMode 3 and the quirk check false, every request yields 4,
                // so none matches. Otherwise a request with mode -1 or 5 matches, and any other
                // request matches only if its mode is 2.
                val derivedMode = when {
                    captureMode == 3 && !enabled -> 4
                    it.mode == -1 || it.mode == 5 -> 2
                    else -> -1
                }
                if (derivedMode != -1) {
                    derivedMode == 2
                } else it.mode == 2
            }) {
            // The torch state is read once, before the capture starts, so a change during the
            // capture does not alter the follow-up decision.
            usedQuirk = (closer.stateData.current() as Int?) == 1
        }
        return (cameraDelegate.value as CameraDelegate).processImages(
            pairs,
            captureMode,
            flags,
            audioSource,
            streamUseCase,
            sessionType
        ).also {
            if (usedQuirk) {
                RequestExecutor.launch(scope.coroutineScope, null, null, CaptureResultTask(it, this, null, 8), 3)
            }
        }
    }

}
