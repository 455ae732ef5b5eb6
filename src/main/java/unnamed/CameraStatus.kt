/*
 * The status of one camera as CameraStatusMonitor keeps it: MutableStatus holds it, StatusView
 * reads it, StatusDefaults.INITIAL is the status before anything is known. MonitorBlock (kind 5)
 * reports the camera's availability from the CameraManager until its flow is closed; LaunchBlock
 * (kind 4) keeps the status at the latest availability or event.
 */
package unnamed

import android.hardware.camera2.CameraManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.merge

object StatusDefaults {
    @JvmField
    val INITIAL: Any = "unknown"
}

class MutableStatus(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial)

class StatusView(status: MutableStatus) : StateFlow<Any?> by status

class MonitorBlock(
    private val monitor: CameraStatusMonitor,
    private val completion: Continuation<*>?,
    private val kind: Int
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(producer: ProducerScope<Any?>) {
        val callback = object : CameraManager.AvailabilityCallback() {
            override fun onCameraAvailable(cameraId: String) {
                if (cameraId == monitor.cameraId) producer.trySend(AvailabilityEvent(cameraId))
            }

            override fun onCameraUnavailable(cameraId: String) {
                if (cameraId == monitor.cameraId) producer.trySend("unavailable")
            }
        }
        monitor.cameraManager.registerAvailabilityCallback(Runnable::run, callback)
        producer.awaitClose { monitor.cameraManager.unregisterAvailabilityCallback(callback) }
    }
}

class LaunchBlock(
    private val monitor: CameraStatusMonitor,
    private val completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        merge(monitor.statusChanges, monitor.events).collect { monitor.status.value = it }
    }
}
