/*
 * Runs WifiDirectHelper against Robolectric's WifiP2pManager through a shadow. The shadow records
 * each group or connection config, counts cancelConnect and removeGroup calls, and answers
 * cancelConnect through the main looper. Each helper call runs on an IO thread through drive,
 * while the test thread idles the main looper so that the manager's posted answers arrive. The one
 * test creates a network, tries a join that fails with BUSY and disconnects, checking the shadow's
 * records after each step.
 */
package unnamed

import android.content.Context
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pManager
import android.os.Handler
import android.os.Looper
import com.facebook.react.bridge.ReactApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWifiP2pManager

/**
 * Robolectric's manager, keeping the configurations it is given and counting group removals, with cancelConnect, which it
 * leaves out: counted and answered as done.
 */
@Implements(WifiP2pManager::class)
class CancellingWifiP2pManager : ShadowWifiP2pManager() {
  @Implementation
  override fun createGroup(channel: WifiP2pManager.Channel, config: WifiP2pConfig, listener: WifiP2pManager.ActionListener?) {
    configs += config
    super.createGroup(channel, config, listener)
  }

  @Implementation
  override fun connect(channel: WifiP2pManager.Channel, config: WifiP2pConfig, listener: WifiP2pManager.ActionListener?) {
    configs += config
    super.connect(channel, config, listener)
  }

  @Implementation
  fun cancelConnect(channel: WifiP2pManager.Channel, listener: WifiP2pManager.ActionListener?) {
    // The call is counted first, and then success is posted to the main looper, so the listener
    // hears back only once drive idles that looper.
    cancels++
    Handler(Looper.getMainLooper()).post { listener?.onSuccess() }
  }

  @Implementation
  override fun removeGroup(channel: WifiP2pManager.Channel, listener: WifiP2pManager.ActionListener?) {
    removes++
    super.removeGroup(channel, listener)
  }

  companion object {
    /**
     * These live in the companion, so every shadow instance shares them and nothing here resets
     * them. The expected counts of 1 and then 2 depend on the test's steps running in this order.
     */
    var removes = 0
    var cancels = 0
    val configs = mutableListOf<WifiP2pConfig>()
  }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CancellingWifiP2pManager::class])
class WifiDirectHelperTest {
  private val app = RuntimeEnvironment.getApplication()
  private val context = ReactApplicationContext(app)
  private val manager = app.getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager

  /** Runs the call off the main thread while the main looper delivers the manager's answers. */
  private fun <T> drive(meanwhile: () -> Unit = {}, call: suspend CoroutineScope.() -> T): T {
    // The call runs on an IO thread because the main looper must keep being idled here to deliver
    // the answers that the call waits for.
    val result: Deferred<T> = CoroutineScope(Dispatchers.IO).async(block = call)
    while (!result.isCompleted) {
      shadowOf(Looper.getMainLooper()).idle()
      meanwhile()
      Thread.sleep(10)
    }
    // The call has already finished, so await returns at once with its result or rethrows its
    // exception.
    return runBlocking { result.await() }
  }

  @Test
  fun createJoinAndDisconnectReachTheWifiP2pManager() {
    val helper = WifiDirectHelper()
    // Robolectric's manager makes the group, but no p2p interface gets an address, so the network
    // is taken down again after ten seconds.
    assertNull(drive { helper.createNetwork(context) })
    val made = CancellingWifiP2pManager.configs.single()
    assertTrue(made.networkName.matches(Regex("DIRECT-Ms-Sampleapp[a-zA-Z0-9]{4}")))
    assertEquals(16, made.passphrase.length)
    assertEquals(1, CancellingWifiP2pManager.cancels)
    assertEquals(1, CancellingWifiP2pManager.removes)

    // The next manager action fails with reason BUSY, so the join returns false. The connect
    // override has still recorded its config before calling super.
    shadowOf(manager).setNextActionFailure(WifiP2pManager.BUSY)
    assertFalse(drive { helper.joinNetwork(context, "DIRECT-Ms-Sampleappabcd", "passphrase123456") })
    assertEquals("DIRECT-Ms-Sampleappabcd", CancellingWifiP2pManager.configs.last().networkName)

    // disconnect gets the plain application, not the React context, and it adds one cancelConnect
    // and one removeGroup to the counts.
    drive { helper.disconnect(app) }
    assertEquals(2, CancellingWifiP2pManager.cancels)
    assertEquals(2, CancellingWifiP2pManager.removes)
  }
}
