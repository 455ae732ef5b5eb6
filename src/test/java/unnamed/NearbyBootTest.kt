/*
 * Checks that a boot broadcast starts the Nearby service only when the saved "on" flag is true.
 * boot() sends ACTION_BOOT_COMPLETED, idles the main looper and returns the next service started,
 * if any. Once started, the service is run until NearbySync has a connections client, and tearDown
 * turns Nearby mode off again.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import expo.modules.marmottest.NearbyService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NearbyBootTest {
  private val app: Application = RuntimeEnvironment.getApplication()

  @After
  fun tearDown() {
    runBlocking { NearbySync.turnOff(app) }
  }

  private fun boot(): Intent? {
    app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
    // Broadcasts are delivered on the main looper, so idling it runs the receiver before the
    // started service is read.
    shadowOf(app.mainLooper).idle()
    return shadowOf(app).nextStartedService
  }

  @Test
  fun nearbyModeResumesAfterBootWhenItWasOn() {
    startMediaServer(app)
    assertNull(boot())

    app.getSharedPreferences("draririo_nearby", Context.MODE_PRIVATE).edit().putBoolean("on", true).commit()
    // commit() writes the flag synchronously, so this boot already sees it.
    val started = boot()!!
    assertEquals(NearbyService::class.java.name, started.component!!.className)
    Robolectric.buildService(NearbyService::class.java, started).create().startCommand(0, 1)
    waitFor { NearbySync.connectionsClient }
  }
}
