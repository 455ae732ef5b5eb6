/*
 * Runs as a started, unbound service that moves itself to the foreground with a notification built
 * from stored session options. It publishes each outcome on ServiceStateBus. All lifecycle
 * callbacks hold the shared lock x, so start, destroy and task removal never interleave. y records
 * whether the session asked to stop when its task is removed: a successful start sets it, and
 * onDestroy clears it.
 */
package expo.modules.location.next.locationForegroundService;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.ServiceCompat;

import unnamed.ErrorEvent;
import unnamed.FailedState;
import unnamed.IllegalStateErrorKt;
import unnamed.LocationNotifications;
import unnamed.RunningState;
import unnamed.ServiceState;
import unnamed.ServiceStateBus;
import unnamed.SessionOptionsReader;
import unnamed.StartFailure;
import unnamed.StartedEvent;
import unnamed.StoppedState;

public final class LocationForegroundService extends Service {
    /**
     * Read in onTaskRemoved; written only under the lock x.
     */
    public static boolean y;
    public static final Object x = new Object();
    public static volatile ServiceState X = StoppedState.INSTANCE;

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is used only through start
        // commands.
        return null;
    }

    @Override
    public final void onDestroy() {
        Object object = x;
        synchronized (object) {
            super.onDestroy();
            // Destruction always publishes the stopped state with an error event and clears y, so
            // a later task removal does not call stopSelf.
            ErrorEvent stateEvent = new ErrorEvent(new IllegalStateErrorKt(17));
            ServiceStateBus.publish(StoppedState.INSTANCE, stateEvent);
            LocationForegroundService.y = false;
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Object object = x;
        synchronized (object) {
            BackgroundSessionOptions.Companion.getClass();
            // A null result means no usable session, so the service stops itself, publishes a
            // failure and returns without going foreground.
            BackgroundSessionOptions options = SessionOptionsReader.read(this);

            if (options != null) {
                try {
                    int notificationId = 1492;
                    // The notification id is fixed, so each start command reuses the same
                    // notification.
                    ServiceCompat.startForeground(this, notificationId, LocationNotifications.build(this, options), 8);
                    ServiceStateBus.publish(RunningState.INSTANCE, StartedEvent.INSTANCE);
                    LocationForegroundService.y = options.getStopOnTaskRemoved();
                } catch (Throwable t) {

                    // Any Throwable from going foreground stops the service and publishes the
                    // failed state; y keeps its previous value.
                    stopSelf();
                    Log.e("ExpoLocation", "The location foreground service could not enter the foreground, so the background session did not start and background location updates stay throttled.", t);
                    ErrorEvent disallowed = new ErrorEvent(t);
                    ServiceStateBus.publish(FailedState.INSTANCE, disallowed);
                }
            } else {
                stopSelf();
                StartFailure serviceStartInProgress = new StartFailure(9);
                ErrorEvent disallowed = new ErrorEvent(serviceStartInProgress);
                ServiceStateBus.publish(FailedState.INSTANCE, disallowed);
                // 2 is Service.START_NOT_STICKY, so the system does not recreate the service after
                // killing it.
                return 2;
            }

            int result = 2;
            return result;
        }
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        Object object = x;
        synchronized (object) {
            super.onTaskRemoved(intent);
            boolean stopRequested = LocationForegroundService.y;
            // The service stops on task removal only when the last successful start read that
            // option as true.
            if (stopRequested) {
                stopSelf();
            }
            return;
        }
    }
}
