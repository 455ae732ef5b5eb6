/* Resumes a continuation with true when a Wi-Fi P2P manager call succeeds and false when it fails. */
package unnamed

import android.net.wifi.p2p.WifiP2pManager
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class WifiActionListener(val continuation: CancellableContinuation<Boolean>) : WifiP2pManager.ActionListener {
    override fun onSuccess() {
        if (continuation.isActive) continuation.resume(true)
    }

    override fun onFailure(reason: Int) {
        if (continuation.isActive) continuation.resume(false)
    }
}
