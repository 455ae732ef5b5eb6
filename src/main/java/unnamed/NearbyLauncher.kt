/*
 * Starts the Nearby-mode foreground service.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import expo.modules.marmottest.NearbyService

object NearbyLauncher {
  /**
   * Lets Java callers write NearbyLauncher.start(context) without going through INSTANCE.
   */
  @JvmStatic
  fun start(context: Context) {
    // On Android 8 and later, NearbyService must then call startForeground promptly.
    ContextCompat.startForegroundService(context, Intent(context, NearbyService::class.java))
  }
}
