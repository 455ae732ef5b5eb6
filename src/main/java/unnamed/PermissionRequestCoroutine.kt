/*
 * Asks the user for location permissions, plus notification permission on Android 13 and later.
 * The first function suspends until the permission callback resumes it, then reads the current
 * status. The second handles notifications before location.
 */
package unnamed

import android.Manifest
import android.os.Build
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun LocationModule.requestLocationPermissions(): Any? {
    // Throws before any prompt when getPermissions returns null.
    val activity = getAppContext().getPermissions() ?: throw IllegalStateErrorKt('\u0000', 0)
    val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    // Suspend until the permission callback answers
    suspendCoroutine<Any?> { cont ->
        PermissionsHelper.askForPermissions(
            activity = activity,
            callback = PermissionCallback { result ->
                cont.resume(result)
            },
            permissions = *permissions
        )
    }

    // The callback's result is only used to resume; the returned value is the status read
    // afterwards.
    return getPermissionStatus()
}

suspend fun LocationModule2.requestNotificationAndLocationPermissions(): Any? {
    var activity = requireActivity()
    // Android 13+ üçün bildiriş icazəsini yoxla
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        if (activity.isPermissionDeclared("android.permission.POST_NOTIFICATIONS")) {
            requestNotificationPermission(activity, arrayOf("android.permission.POST_NOTIFICATIONS"))
        } else {
            // An undeclared notification permission stops here, so location is never requested.
            throw ErrorInfo("POST_NOTIFICATIONS", 29)
        }
    }

    // Lokasiya icazələrini yoxla
    activity = requireActivity()
    // The activity is looked up again after the notification request.
    return requestLocationPermission(activity, reactApplicationContext)
}
