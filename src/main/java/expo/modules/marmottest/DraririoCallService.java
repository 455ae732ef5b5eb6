/*
 * Foreground service that shows the ongoing-call notification and routes its hang-up button back
 * to itself. A normal start reads an optional display name, creates a silent channel and builds a
 * call-category notification with a chronometer and a hang-up action. It then promotes itself to
 * the foreground and only then sets running. A start carrying the HANG_UP action skips all of that
 * and just invokes the static hangUpAction callback, so whoever owns the call must set that
 * callback beforehand.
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

import java.util.Objects;

import unnamed.Callback;
import unnamed.CallerInfo;
import unnamed.EqualityKt;
import unnamed.ForegroundServices;
import unnamed.IncomingCallStyle;
import unnamed.NotificationBuilder;
import unnamed.StringUtils;

/**
 * Foreground service that shows the ongoing-call notification with a hang-up action.
 */
public final class DraririoCallService extends Service {
    /**
     * True only after startForeground has succeeded, and reset in onDestroy; volatile because
     * other threads read it outside the service.
     */
    public volatile static boolean running = false;
    /**
     * Set from outside the service; when it is null, a hang-up press does nothing.
     */
    public volatile static Callback hangUpAction = null;
    private static final String CHANNEL_ID = "ongoing-calls-v2";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        running = false;
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The hang-up PendingIntent built below targets this same service, so the press arrives
        // here, and the existing notification is left untouched.
        if (EqualityKt.areEqual(intent != null ? intent.getAction() : null, "expo.modules.marmottest.HANG_UP")) {
            Callback pageHangUp = hangUpAction;
            if (pageHangUp != null) pageHangUp.invoke();
            return START_NOT_STICKY;
        }

        // The name falls back to the default when the extra is absent or blank, so a value such as
        // "  " still shows "Draririo call".
        String contactName = "Draririo call";
        if (intent != null) {
            String title = intent.getStringExtra("name");
            if (title != null) {
                contactName = StringUtils.isBlank(title) ? null : title;
                if (contactName == null) contactName = "Draririo call";
            }
        }
        NotificationManager manager = (NotificationManager) getSystemService(NotificationManager.class);
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Ongoing calls", NotificationManager.IMPORTANCE_DEFAULT);
        // The ongoing-call notification is silent.
        channel.setSound(null, null);
        manager.createNotificationChannel(channel);
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) launch.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        Intent hangUp = new Intent(this, DraririoCallService.class).setAction("expo.modules.marmottest.HANG_UP");
        // FLAG_IMMUTABLE means the system cannot change the hang-up intent, so the action always
        // stays HANG_UP.
        PendingIntent hangUpIntent = PendingIntent.getService(this, 1, hangUp, PendingIntent.FLAG_IMMUTABLE);
        NotificationBuilder notification = new NotificationBuilder(this, CHANNEL_ID);
        notification.baseNotification.icon = android.R.drawable.sym_action_call;
        notification.contentText = NotificationBuilder.limitLength("Encrypted Draririo call");
        notification.category = Notification.CATEGORY_CALL;
        notification.setFlag(2, true);
        notification.silent = true;
        notification.usesChronometer = true;
        notification.contentIntent =
            launch != null
                ? PendingIntent.getActivity(this, 0, launch, PendingIntent.FLAG_IMMUTABLE)
                : null;
        CallerInfo extender = new CallerInfo();
        extender.name = contactName;
        extender.important = false;
        Objects.requireNonNull(hangUpIntent, "hangUpIntent is required");
        notification.setStyle(new IncomingCallStyle(2, extender, hangUpIntent, null, null));
        Notification built = notification.build();
        // A nonzero foreground service type is passed only on API 30 and later; older releases get
        // 0.
        int serviceTypes = Build.VERSION.SDK_INT >= 30 ? 128 : 0;
        try {
            // Notification id 4451 differs from NearbyService's 4452, so the two foreground
            // notifications do not replace each other.
            ForegroundServices.startForeground(this, 4451, built, serviceTypes);
        } catch (SecurityException failure) {
            // If the system refuses foreground start, the service stops itself and running stays
            // false instead of the service crashing.
            Log.w("DraririoCallService", "Android refused the call service", failure);
            stopSelf();
            return START_NOT_STICKY;
        }
        running = true;
        // START_NOT_STICKY, so the system does not recreate the service after killing it; a new
        // call has to start it again.
        return START_NOT_STICKY;
    }
}
