/*
 * Shows and removes an incoming-call notification and runs a background ringing task alongside it.
 * showIncomingCall ensures the channel exists, builds a call-style notification whose tap,
 * full-screen, accept and decline actions carry the chat and call ids, and posts it under id 4450.
 * It then launches the ringing task (HttpRequestSuspend, variant 0) in the shared scope.
 * cancelNotification removes the same id and stops that task. Both instance methods synchronize on
 * INSTANCE, so two threads never swap the static ringJob at the same moment.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import kotlinx.coroutines.CoroutineDispatcher;

import expo.modules.marmottest.DraririoCallRinger$DeclineCallReceiver;

public final class CallNotifier {
    /**
     * Most recent ringing job; it is replaced on each show and set to null on cancel, and an older
     * job is cancelled before it is dropped.
     */
    public static LaunchedJob ringJob;
    public static final CallNotifier INSTANCE = new CallNotifier();
    public static final TaskScope scope;

    static {
        ParentJob parentJob = ParentJobs.create();
        CoroutineDispatcher taskDispatcher = BackgroundDispatcher.instance;
        // Built once, so every ringing task runs under the same parent job on the background
        // dispatcher.
        scope = TaskScopes.create(ContextMerger.merge(parentJob, BackgroundDispatcher.instance));
    }

    public static PendingIntent buildCallPendingIntent(Context context, String chatId, String callId, boolean accept, int requestCode) {
        Uri.Builder builder = Uri.parse("draririo://call/" + chatId).buildUpon().appendQueryParameter("callId", callId);
        if (accept) {
            builder.appendQueryParameter("accept", "1");
        }
        Uri uri = builder.build();
        // setPackage keeps the VIEW intent from resolving to another app's handler.
        Intent intent = new Intent("android.intent.action.VIEW", uri).setPackage(context.getPackageName()).addFlags(268435456);
        PendingIntent activity = PendingIntent.getActivity(context, requestCode, intent, 201326592);
        return activity;
    }

    public static void createChannel(Context context) {
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(6).setContentType(4).build();
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        NotificationChannel notificationChannel = new NotificationChannel("incoming-calls-v1", "Incoming calls", 4);
        notificationChannel.setSound(RingtoneManager.getDefaultUri(1), audioAttributes);
        notificationChannel.enableVibration(true);
        // Timings in milliseconds: no initial delay, buzz 800, pause 400, buzz 800, pause 1600.
        notificationChannel.setVibrationPattern(new long[]{0L, 800L, 400L, 800L, 1600L});
        notificationChannel.setLockscreenVisibility(1);
        notificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * Sets CallNotifier up before work is queued on its scope, also in a process that a notification
     * action has just started: calling it loads the class, which builds the shared scope and its
     * parent job, and the incoming-call channel is made from the application context. The work
     * itself opens the runtime it needs.
     */
    public final synchronized void ensureStarted(Context context) {
        CallNotifier.createChannel(context.getApplicationContext());
    }

    public final synchronized void cancelNotification(Context context) {
        NotificationHelper2 helper = new NotificationHelper2(context.getApplicationContext());
        NotificationManager notificationManager = helper.notificationManager;
        // The null tag and id 4450 must match the values used when showing, or the notification
        // will not be removed.
        notificationManager.cancel(null, 4450);
        CancellableJob job = ringJob;
        if (job != null) {
            job.cancel(null);
        }
        ringJob = null;
    }

    public final synchronized void showIncomingCall(Context context, String chatId, String callId, String callerName, boolean video) {
        Context applicationContext = context.getApplicationContext();
        CallNotifier.createChannel(applicationContext);
        CallerInfo callerInfo = new CallerInfo();
        callerInfo.name = callerName;
        callerInfo.important = true;
        PendingIntent pendingIntent = CallNotifier.buildCallPendingIntent(applicationContext, chatId, callId, false, 1);
        NotificationBuilder builder = new NotificationBuilder(applicationContext, "incoming-calls-v1");
        builder.notification.icon = android.R.drawable.sym_call_incoming;
        builder.contentTitle = NotificationBuilder.limitLength(callerName);
        builder.contentText = NotificationBuilder.limitLength(video ? "Incoming Draririo video call" : "Incoming Draririo call");
        builder.category = "call";
        builder.priority = 2;
        builder.visibility = 1;
        builder.setFlag(2, true);
        builder.setFlag(16, true);
        // The notification is removed automatically after 45000 ms if nobody handles it.
        builder.timeoutAfter = 45000L;
        builder.contentIntent = pendingIntent;
        builder.fullScreenIntent = pendingIntent;
        builder.setFlag(128, true);
        Intent declineIntent = new Intent(applicationContext, DraririoCallRinger$DeclineCallReceiver.class).setAction("expo.modules.marmottest.DECLINE_CALL").putExtra("chatId", chatId).putExtra("callId", callId);
        // Request codes 1, 2 and 3 keep the content, accept and decline pending intents distinct;
        // decline goes to a broadcast receiver instead of opening the app.
        PendingIntent declinePendingIntent = PendingIntent.getBroadcast(applicationContext, 3, declineIntent, 201326592);
        PendingIntent acceptPendingIntent = CallNotifier.buildCallPendingIntent(applicationContext, chatId, callId, true, 2);
        builder.setStyle(new IncomingCallStyle(1, callerInfo, null, declinePendingIntent, acceptPendingIntent));
        Notification notification = builder.build();
        // Keep the sound repeating until the notification is handled
        notification.flags |= 4;
        new NotificationHelper2(applicationContext).show(4450, notification);
        Log.i("DraririoCallRinger", "ringing for a call");
        CancellableJob job = ringJob;
        // Cancelling any earlier job first means a second incoming call restarts ringing rather
        // than running two tasks, just as reusing id 4450 replaces the earlier notification.
        if (job != null) {
            job.cancel(null);
        }
        ringJob = CoroutineLauncher.launch(scope, null, null, new HttpRequestSuspend(applicationContext, chatId, callerName, video, callId, null), 3);
    }
}
