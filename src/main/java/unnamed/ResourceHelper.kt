/*
 * Finds the app's resources by name: "ic-Launcher" is looked up as ic_launcher, a drawable, or a
 * raw resource when asked for one. 0 means none.
 */
package unnamed

import android.content.Context

object ResourceHelper {
    @JvmStatic
    fun findIdentifier(context: Context, name: String, raw: Boolean): Int =
        context.resources.getIdentifier(normalize(name), if (raw) "raw" else "drawable", context.packageName)

    /** A drawable, else a mipmap of that name. */
    @JvmStatic
    fun findKind(context: Context, name: String): Int {
        val drawable = findIdentifier(context, name, false)
        return if (drawable != 0) drawable else context.resources.getIdentifier(normalize(name), "mipmap", context.packageName)
    }

    private fun normalize(name: String): String = name.lowercase().replace('-', '_')
}
