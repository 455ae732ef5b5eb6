package expo.modules.marmottest

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.AppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.HangUpHandler
import unnamed.MarmotModule

/** The ongoing-call service, started as Android starts it, and the hang-up button of its notification. */
@RunWith(RobolectricTestRunner::class)
class DraririoCallServiceTest {
    @Test
    fun postsTheOngoingCallNotificationAndItsHangUpStopsTheService() {
        val app: Application = RuntimeEnvironment.getApplication()
        // The module the hang-up handler reaches the app through, as the React host attaches it.
        val module = MarmotModule()
        // The app context holds the React context weakly; the host keeps it alive.
        val reactContext = ReactApplicationContext(app)
        module.attach(AppContext(reactContext, CoroutineScope(Dispatchers.IO)))
        DraririoCallService.hangUpAction = HangUpHandler(module, 0)

        val controller = Robolectric.buildService(
            DraririoCallService::class.java,
            Intent(app, DraririoCallService::class.java).putExtra("name", "Alice"),
        ).create().startCommand(0, 1)
        val service = shadowOf(controller.get())
        assertEquals(4451, service.lastForegroundNotificationId)
        val notification = service.lastForegroundNotification
        assertEquals("ongoing-calls-v2", notification.channelId)
        assertEquals(Notification.CATEGORY_CALL, notification.category)
        assertEquals("Alice", notification.extras.getParcelable(Notification.EXTRA_CALL_PERSON, android.app.Person::class.java)!!.name)
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("ongoing-calls-v2").importance)
        assertTrue(DraririoCallService.running)

        // The hang-up button sends its intent back to the service, which runs the hang-up action.
        val hangUp = notification.extras.getParcelable(Notification.EXTRA_HANG_UP_INTENT, PendingIntent::class.java)!!
        controller.withIntent(shadowOf(hangUp).savedIntent).startCommand(0, 2)
        assertEquals(DraririoCallService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertFalse(DraririoCallService.running)
        java.lang.ref.Reference.reachabilityFence(reactContext)
    }
}
