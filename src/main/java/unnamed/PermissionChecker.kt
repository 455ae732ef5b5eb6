/* Checks a permission and its app op for a package. */
package unnamed

import android.content.Context

interface PermissionChecker {
    fun checkPermissionStatus(context: Context, packageName: String, source: PermissionStatusSource): PermissionResult
}
