/*
 * Watches the phone's default network once per process. When a network comes back, the current
 * Marmot instance is started again so that it reconnects to its relays; a newer instance replaces
 * the one watched.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network as AndroidNetwork
import android.util.Log
import dev.ipf.marmotkit.Marmot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object Network {
    @Volatile
    private var marmot: Marmot? = null
    private var watching = false
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun initNetwork(context: Context, marmot: Marmot) {
        this.marmot = marmot
        synchronized(this) {
            if (watching) return
            val connectivity = context.applicationContext.getSystemService(ConnectivityManager::class.java) ?: return
            connectivity.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: AndroidNetwork) {
                    val current = this@Network.marmot ?: return
                    scope.launch {
                        try {
                            current.start()
                        } catch (e: Exception) {
                            Log.w("Draririo", "could not reconnect after the network came back", e)
                        }
                    }
                }
            })
            watching = true
        }
    }
}
