/*
 * Calls the app's Marmot module the way JavaScript does, by function name with JavaScript-style
 * values, through the application's React host, and checks results, refusals and the events the
 * host sends. callMarmot and marmotRefusal are top-level, so other test classes share this path
 * into the module. Each call blocks for at most 30 seconds on the future that callFunction
 * returns. A refused call surfaces as an ExecutionException, which the helpers unwrap to reach the
 * module's own error. Tests start a runtime and create an account before any call that reads
 * settings or schedules messages.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.draririo.app.MainApplication
import com.facebook.react.runtime.ReactHostImpl
import expo.modules.kotlin.exception.CodedException
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo

/** Calls a function of the app's module "Marmot" through the app's React host, as JavaScript does, and waits for it. */
fun callMarmot(function: String, vararg args: Any?): Any? =
    ((RuntimeEnvironment.getApplication() as MainApplication).getReactHost() as ReactHostImpl)
        .callFunction("Marmot", function, args.toList()).get(30, TimeUnit.SECONDS)

/** The exception a module function was refused with, as its promise carries it. */
fun marmotRefusal(function: String, vararg args: Any?): Throwable =
    assertThrows(ExecutionException::class.java) { callMarmot(function, *args) }.cause!!.cause!!

/** The app's module as JavaScript calls it: by name, with JavaScript values, through the React host. */
@RunWith(RobolectricTestRunner::class)
class MarmotModuleTest {
    private val host = (RuntimeEnvironment.getApplication() as MainApplication).getReactHost() as ReactHostImpl

    /**
     * Works like callMarmot, through the host field: get throws ExecutionException when the
     * function is refused, and TimeoutException after 30 seconds with no result.
     */
    private fun call(function: String, vararg args: Any?): Any? =
        host.callFunction("Marmot", function, args.toList()).get(30, TimeUnit.SECONDS)

    /**
     * One level of cause is unwrapped and cast to CodedException so that its code can be checked;
     * marmotRefusal unwraps two levels instead.
     */
    private fun error(function: String, vararg args: Any?): CodedException =
        assertThrows(ExecutionException::class.java) { call(function, *args) }.cause as CodedException

    @Test
    fun schedulesAMessageFromJavaScriptNumbers() {
        val relay = "ws://127.0.0.1:7/" + UUID.randomUUID()
        call("startRuntime", listOf(relay), "http://127.0.0.1:9", "http://127.0.0.1:9")
        call("createAccount", "Ana", null, "image/jpeg")
        // The photos-on-mobile setting is on before anything changes it.
        assertEquals(true, call("isMediaAutoDownloadEnabled", "photosOnMobile"))

        // JavaScript numbers arrive as doubles: the send time is epoch milliseconds.
        val sendAt = System.currentTimeMillis() + 3_600_000.0
        call("scheduleMessage", "chat", " Hello ", "", sendAt)
        val scheduled = call("getScheduledForGroup", "chat") as List<Map<String, Any?>>
        assertEquals(listOf("Hello"), scheduled.map { it["text"] })
        // The stored time may come back as any Number, so both sides are compared as Long
        // milliseconds.
        assertEquals(sendAt.toLong(), (scheduled.single()["sendAt"] as Number).toLong())

        // A string where a number is expected fails inside the module with a ClassCastException,
        // reported under the code ERR_UNEXPECTED.
        val refusal = error("scheduleMessage", "chat", "Hello", "", "tomorrow")
        assertEquals("ERR_UNEXPECTED", refusal.code)
        assertTrue(refusal.message, refusal.cause is ClassCastException)
        // 1.0 is one millisecond after the epoch, long past, so the time is refused.
        assertEquals("Please pick a time in the future", error("scheduleMessage", "chat", "Hello", "", 1.0).cause?.message)
    }

    @Test
    fun tellsJavaScriptOfPhonesNearbyAndOfTheNetwork() {
        call("turnOffNearby")
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Every callback registered with the connectivity shadow is told that a network was lost.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        // Only these two event names are kept, in the order the host sent them: nearby first, then
        // network.
        val events = host.takeSentEvents().filter { it.name == "onNearbyChanged" || it.name == "onNetworkChanged" }
        assertEquals(listOf(mapOf("peers" to 0), mapOf("isOnline" to false)), events.map { it.body })
    }

    @Test
    fun downloadsMediaOnMobileDataOnlyWhereTheSettingAllows() {
        call("startRuntime", listOf("ws://127.0.0.1:7/" + UUID.randomUUID()), "http://127.0.0.1:9", "http://127.0.0.1:9")
        call("createAccount", "Ana", null, "image/jpeg")
        call("setMediaAutoDownloadSetting", "photosOnMobile", false)
        // Only photosOnMobile changed, and videoMessagesOnMobile keeps true.
        assertEquals(mapOf("photosOnMobile" to false, "videoMessagesOnMobile" to true), call("getMediaAutoDownloadSettings"))
        val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        fun network(type: Int) = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED)
        connectivity.setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE))
        assertEquals(false, call("isMediaAutoDownloadEnabled", "photosOnMobile"))
        assertEquals(true, call("isMediaAutoDownloadEnabled", "videoMessagesOnMobile"))
        // On Wi-Fi, photos are expected to download even with the mobile setting off.
        connectivity.setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI))
        assertEquals(true, call("isMediaAutoDownloadEnabled", "photosOnMobile"))
        // A key outside the known settings is refused with the message "Unknown setting".
        assertEquals("Unknown setting", error("setMediaAutoDownloadSetting", "music", true).cause?.message)
    }
}
