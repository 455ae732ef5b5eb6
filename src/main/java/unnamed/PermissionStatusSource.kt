/* Where a permission's status comes from: the permission itself, then its app op. */
package unnamed

import android.content.Context

interface PermissionStatusSource {
    fun primaryStatus(context: Context, packageName: String): Int

    fun secondaryStatus(context: Context, packageName: String, checkOp: Boolean): Int
}
