/*
 * Shows the user a short message as an Android toast, posted to the main thread, and returns at
 * once, so the caller goes on to its own return. The toast uses the application context that
 * AppStartup.prepare was given when the runtime started.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

lateinit var toastContext: Context

fun toast(message: String) {
    val context = toastContext
    Handler(Looper.getMainLooper()).post { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
}
