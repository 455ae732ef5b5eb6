/*
 * Runs the location foreground service under Robolectric and checks what it publishes on
 * ServiceStateBus and how it stops. The first test stores notification text and a
 * stop-on-task-removed flag in the session preferences before the service starts. The service then
 * runs in the foreground with that text and reports the started event. It stops itself when the
 * task is removed and reports an error event once destroyed. The second test stores nothing and
 * expects a start failure with a code and a self-stop.
 */
package expo.modules.location.next.locationForegroundService

import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ErrorEvent
import unnamed.FailedState
import unnamed.RunningState
import unnamed.ServiceStateBus
import unnamed.StartFailure
import unnamed.StartedEvent
import unnamed.StoppedState

@RunWith(RobolectricTestRunner::class)
class LocationForegroundServiceTest {
  private val app = RuntimeEnvironment.getApplication()

  @Test
  fun startsWithTheSessionsOptionsPublishesItsStateAndStops() {
    // commit() writes before the service is built, so the start command finds these options.
    app.getSharedPreferences(BackgroundSessionOptions.PREFERENCES, Context.MODE_PRIVATE).edit()
        .putString("notificationTitle", "Sharing your location").putString("notificationBody", "with the group")
        .putBoolean("stopOnTaskRemoved", true).commit()
    val controller = Robolectric.buildService(LocationForegroundService::class.java).create().startCommand(0, 1)
    val service = controller.get()

    assertSame(RunningState, LocationForegroundService.X)
    assertSame(StartedEvent, ServiceStateBus.states.value.second)
    assertEquals(1492, shadowOf(service).lastForegroundNotificationId)
    assertEquals("Sharing your location", shadowOf(shadowOf(service).lastForegroundNotification).contentTitle)

    // An empty Intent is enough: with stopOnTaskRemoved stored as true, removing the task makes
    // the service stop itself, which the shadow records.
    service.onTaskRemoved(Intent())
    assertTrue(shadowOf(service).isStoppedBySelf)
    controller.destroy()
    assertSame(StoppedState, LocationForegroundService.X)
    assertTrue(ServiceStateBus.states.value.second is ErrorEvent)
  }

  @Test
  fun withNoSessionStoredItFailsAndStopsItself() {
    // Robolectric gives each test a fresh application, so no session options are stored here and
    // the start fails.
    val service = Robolectric.buildService(LocationForegroundService::class.java).create().startCommand(0, 1).get()

    assertSame(FailedState, LocationForegroundService.X)
    assertEquals(9, ((ServiceStateBus.states.value.second as ErrorEvent).error as StartFailure).code)
    assertTrue(shadowOf(service).isStoppedBySelf)
  }
}
