package unnamed

import expo.modules.camera.ExpoCameraView
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that creates the camera of [view].
 */
internal fun createCameraBlock(view: ExpoCameraView): suspend CoroutineScope.() -> Unit = {
    view.createCamera()
}
