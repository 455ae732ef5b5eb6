/*
 * Stand-ins for the two Expo modules that BackgroundSessionCoroutine casts its owner to:
 * expo-location's background-session module (its context and location permissions helper) and
 * expo-image-picker's module (a pending pick and the use case that carries it out). No system
 * permission dialog or picker runs behind them: the helper reports what the context holds, and the
 * use case describes the picked items.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri

class LocationSessionModule(moduleRuntime: ModuleRuntime, val context: Context) : ModuleBase(moduleRuntime) {
    val permissionsHelper = LocationPermissionsHelper(context)
}

/** Foreground (fine or coarse) and background location permission as the context holds them. */
class LocationPermissionsHelper(private val context: Context) {
    suspend fun requestPermissions(context: Context): Any? = status(context)

    suspend fun checkPermissions(promptIfAllowed: Boolean): Any? = status(context)

    private fun status(context: Context): Map<String, Any> {
        fun granted(permission: String) = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        val foreground = granted(Manifest.permission.ACCESS_FINE_LOCATION) || granted(Manifest.permission.ACCESS_COARSE_LOCATION)
        val background = foreground && granted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        return mapOf("status" to if (foreground) "granted" else "denied", "foreground" to foreground, "background" to background)
    }
}

class PickerRequestHandler(moduleRuntime: ModuleRuntime, val pickerUseCase: PickerUseCase) : ModuleBase(moduleRuntime) {
    var pendingRequest: PendingPick? = null
}

/** A pick the picker activity returned while the module was away: the chosen items and the options. */
class PendingPick(val items: List<Uri>, val options: Map<String, Any?>)

/** Turns picked items into the assets JavaScript gets: uri, type and size; none picked means canceled. */
class PickerUseCase(private val context: Context) {
    suspend fun pick(items: List<Uri>, options: Map<String, Any?>): Map<String, Any?> {
        val assets = items.map { uri ->
            val size = context.contentResolver.openInputStream(uri)?.use { it.readBytes().size.toLong() }
            mapOf("uri" to uri.toString(), "mimeType" to context.contentResolver.getType(uri), "fileSize" to size)
        }
        return mapOf("canceled" to assets.isEmpty(), "assets" to assets)
    }
}
