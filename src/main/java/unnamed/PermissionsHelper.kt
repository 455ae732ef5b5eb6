/* Asks for permissions through Expo's Permissions and hands the answer (permission -> granted) to a callback. */
package unnamed

import expo.modules.interfaces.permissions.Permissions
import expo.modules.interfaces.permissions.PermissionsStatus

fun interface PermissionCallback {
    fun onResult(result: Map<String, Boolean>)
}

object PermissionsHelper {
    fun askForPermissions(activity: Permissions, callback: PermissionCallback, vararg permissions: String) {
        activity.askForPermissions({ result -> callback.onResult(result.mapValues { it.value.status == PermissionsStatus.GRANTED }) }, *permissions)
    }
}
