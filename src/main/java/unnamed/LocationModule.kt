/*
 * The location module's permission side: the activity and React context it asks from, the
 * notification and location requests (through the app context's permissions), and the location
 * permission status it reports. LocationModule2 is the same module.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinitionData
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

typealias LocationModule2 = LocationModule

open class LocationModule : Module() {
    override fun definition() = ModuleDefinitionData("ExpoLocation", emptyList(), emptyMap())

    val reactApplicationContext: ReactApplicationContext
        get() = appContext.reactContext ?: throw IllegalStateException("The React context is lost")

    fun requireActivity(): Activity = appContext.activity ?: throw IllegalStateException("No activity is in front")

    suspend fun requestNotificationPermission(activity: Activity, permissions: Array<String>): Map<String, Boolean> =
        ask(*permissions)

    suspend fun requestLocationPermission(activity: Activity, context: ReactApplicationContext): Any? {
        ask(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        return getPermissionStatus()
    }

    /** status granted or denied, and the accuracy granted: fine, coarse or none. */
    fun getPermissionStatus(): Map<String, Any> {
        val context = reactApplicationContext
        fun granted(permission: String) = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        val accuracy = when {
            granted(Manifest.permission.ACCESS_FINE_LOCATION) -> "fine"
            granted(Manifest.permission.ACCESS_COARSE_LOCATION) -> "coarse"
            else -> "none"
        }
        return mapOf("status" to if (accuracy == "none") "denied" else "granted", "granted" to (accuracy != "none"), "accuracy" to accuracy)
    }

    private suspend fun ask(vararg permissions: String): Map<String, Boolean> {
        val helper = appContext.permissions ?: throw IllegalStateErrorKt('\u0000', 0)
        return suspendCoroutine { cont ->
            PermissionsHelper.askForPermissions(helper, PermissionCallback { cont.resume(it) }, *permissions)
        }
    }
}

/** Whether the app's manifest asks for the permission. */
fun Activity.isPermissionDeclared(permission: String): Boolean =
    packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions?.contains(permission) == true
