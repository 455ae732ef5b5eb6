/*
 * Foreground service that keeps Nearby mode alive. It owns a coroutine scope built from a fresh
 * parent job and a background dispatcher. On each start it posts a low-importance silent
 * notification and promotes itself to the foreground, and only on success does it launch a
 * ServiceTask on that scope (and, once, the bridge's connection loop). onDestroy cancels the job,
 * which stops everything launched in the scope together with the service.
 */
package expo.modules.marmottest;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.ServiceCompat;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import unnamed.CoroutineScopeFactory;
import unnamed.NotificationBuilder;
import unnamed.RequestExecutor;
import unnamed.ServiceTask;

/** Foreground service that keeps Nearby mode running. */
public final class NearbyService extends Service {
  public static final int MARKER;
  private static final String CHANNEL_ID = "nearby-mode";
  /**
   * Every coroutine this service launches is a child of the job created in the constructor, so
   * cancelling that job in onDestroy stops all of them.
   */
  public final CoroutineScope scope;
  private Job bridge;

  static {
    MARKER = 0;
  }

  public NearbyService() {
    // A new parent job per service instance, so a recreated service does not share cancellation
    // state with an earlier one.
    CompletableJob job = JobKt.Job(null);
    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    scope = CoroutineScopeFactory.create(job.plus(Dispatchers.getIO()));
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onDestroy() {
    // The job is looked up from the scope's context by key; the null check keeps onDestroy from
    // failing if no job is found.
    Job job = this.scope.getCoroutineContext().get(Job.Key);
    if (job != null) job.cancel(null);
    super.onDestroy();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    NotificationManager manager = (NotificationManager)getSystemService(NotificationManager.class);
    NotificationChannel channel = new NotificationChannel(
      CHANNEL_ID,
      "Nearby mode",
      NotificationManager.IMPORTANCE_LOW
    );
    // Keep the Nearby-mode notification silent.
    channel.setSound(null, null);
    manager.createNotificationChannel(channel);
    Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
    PendingIntent launchDraririo = null;
    if (launch != null) {
      // Opens the app when the Nearby-mode notification is tapped.
      launchDraririo = PendingIntent.getActivity(
        this,
        0,
        launch,
        PendingIntent.FLAG_IMMUTABLE
      );
    }
    NotificationBuilder notification = new NotificationBuilder(this, CHANNEL_ID);
    notification.baseNotification.icon = android.R.drawable.stat_sys_data_bluetooth;
    notification.contentTitle = NotificationBuilder.limitLength("Nearby mode is on");
    notification.contentText = NotificationBuilder.limitLength("Messages from Draririo phones close by still arrive");
    notification.setFlag(2, true);
    notification.silent = true;
    notification.contentIntent = launchDraririo;
    Notification built = notification.build();
    // Android 10 and later take a foreground service type.
    int serviceTypes = 0;
    if (Build.VERSION.SDK_INT >= 29) {
      serviceTypes = 16;
    }
    // startForeground is the part Android can reject. In that case we stop the service instead of crashing.
    try {
      // Id 4452 keeps this notification separate from the call service's 4451.
      ServiceCompat.startForeground(this, 4452, built, serviceTypes);
    } catch (Exception failure) {
      Log.w("NearbyService", "Android refused to keep Nearby mode running in the background", failure);
      stopSelf();
      return START_NOT_STICKY;
    }
    // The startup work is launched only after the service is in the foreground; on failure the
    // method has already returned.
    ServiceTask startup = new ServiceTask(this, null, 19);
    RequestExecutor.launch(this.scope, null, null, startup, 3);
    // The mesh-to-relay bridge runs once per service while Nearby mode is on; the cancel in
    // onDestroy ends it.
    if (bridge == null) {
      bridge = RequestExecutor.launch(this.scope, null, null, new ServiceTask(this, null, 20), 3);
    }
    // START_STICKY lets the system restart the service after killing it. The intent is never read,
    // so a restart with a null intent goes through the same path.
    return START_STICKY;
  }
}
