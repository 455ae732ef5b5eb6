/*
 * Dispatches a suspend call by case index to one operation on the owning module: requesting or
 * checking location permissions, stopping the location foreground service, or passing a pending
 * picker request to its use case. Each case casts the owner to the type it needs, so an owner of
 * the wrong type throws ClassCastException. Stopping first updates the service state, then clears
 * the background session preferences, then stops the service.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.content.edit
import expo.modules.location.next.locationForegroundService.LocationForegroundService
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class BackgroundSessionCoroutine(
  private val owner: ModuleBase,
  private val caseIndex: Int
) {
  /**
   * Index 0 requests permissions, 1 and 2 check them with the prompt flag false or true, and 3
   * stops the session; every other index, negatives included, picks images. The scope and args are
   * ignored.
   */
  suspend operator fun invoke(scope: CoroutineScope, args: Array<out Any?>): Any? = when (caseIndex) {
    0 -> startSession()
    1 -> checkPermissions(false)
    2 -> checkPermissions(true)
    3 -> stopSession()
    else -> pickImages()
  }

  private suspend fun startSession(): Any? {
    val module = owner as LocationSessionModule
    return module.permissionsHelper.requestPermissions(module.context)
  }

  private suspend fun checkPermissions(promptIfAllowed: Boolean): Any? =
    (owner as LocationSessionModule).permissionsHelper.checkPermissions(promptIfAllowed)

  private suspend fun stopSession() {
    // A service that is still starting gets up to four seconds before it is stopped.
    val current = LocationForegroundService.X
    if (current is StartingState) {
      withTimeoutOrNull(4.seconds) {
        while (LocationForegroundService.X is StartingState) {
          delay(100)
        }
      }
      synchronized(LocationForegroundService.x) {
        if (LocationForegroundService.X is StartingState) {
          LocationForegroundService.X = RunningState
        }
      }
    }

    val context: Context = (owner as LocationSessionModule).context
    // The state change and the preference clear run inside one synchronized block. Because commit
    // is true, the clear is written to disk before the lock is released and before stopService
    // runs.
    synchronized(LocationForegroundService.x) {
      if (LocationForegroundService.X == RunningState) {
        LocationForegroundService.X = StoppedState
      }

      context.getSharedPreferences(
        "expo.modules.location.next.backgroundSession",
        Context.MODE_PRIVATE
      ).edit(commit = true) {
        clear()
      }
    }

    context.stopService(Intent(context, LocationForegroundService::class.java))
  }

  private suspend fun pickImages(): Any? {
    val handler = owner as PickerRequestHandler
    val request = handler.pendingRequest ?: return null
    val items = request.items
    val options = request.options
    // The pending request is cleared before the suspending pick, so a second call made meanwhile
    // returns null instead of reusing the same request.
    handler.pendingRequest = null
    return handler.pickerUseCase.pick(items, options)
  }
}
