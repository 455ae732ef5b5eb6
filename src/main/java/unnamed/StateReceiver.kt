/*
 * Context-registered receivers, picked by kind. Kind 4 hears Bluetooth and Wi-Fi state changes and,
 * when either radio comes on, has Nearby mode look for phones again.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import kotlinx.coroutines.launch

class StateReceiver(val kind: Int, val context: Context) : BroadcastReceiver() {
  override fun onReceive(receiverContext: Context, intent: Intent) {
    when (kind) {
      4 -> {
        val radioOn = when (intent.action) {
          BluetoothAdapter.ACTION_STATE_CHANGED ->
            intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_ON
          WifiManager.WIFI_STATE_CHANGED_ACTION ->
            intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, -1) == WifiManager.WIFI_STATE_ENABLED
          else -> false
        }
        if (radioOn) NearbySync.scope.launch { NearbySync.onRadioOn(context) }
      }
      else -> throw IllegalStateException("No receiver of kind $kind")
    }
  }
}
