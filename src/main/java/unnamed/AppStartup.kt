/*
 * Prepares the parts of the app that the runtime's start relies on before anything is opened: the
 * loopback media server's shared instance, which handles each connection, and the application
 * context that toasts are shown with.
 */
package unnamed

import android.content.Context

object AppStartup {
    fun prepare(context: Context) {
        MediaServer.initSharedInstance()
        toastContext = context
    }
}
