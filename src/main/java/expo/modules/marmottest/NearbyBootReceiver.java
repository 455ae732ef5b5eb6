/*
 * Runs on device boot. If the "on" flag in the "draririo_nearby" preferences is set, it starts
 * Nearby mode again through NearbyLauncher. In every case it then launches a ContextTask on the
 * ScheduledMessages scope with the application context.
 */
package expo.modules.marmottest;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ContextTask;
import unnamed.EqualityKt;
import unnamed.NearbyLauncher;
import unnamed.NearbySync;
import unnamed.RequestExecutor;
import unnamed.ScheduledMessages;

/** After a reboot, puts Nearby mode back on if it was on, then starts the scheduled-message work. */
public final class NearbyBootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored.
        if (!EqualityKt.areEqual(intent.getAction(), Intent.ACTION_BOOT_COMPLETED)) return;
        NearbySync nearbySync = NearbySync.INSTANCE;
        if (context.getSharedPreferences("draririo_nearby", Context.MODE_PRIVATE)
            .getBoolean("on", false)
        ) {
            int marker = NearbyService.MARKER;
            NearbyLauncher.start(context);
        }
        ScheduledMessages scheduledMessages = ScheduledMessages.INSTANCE;
        // This runs whether or not Nearby mode was restored, and it does not call goAsync.
        RequestExecutor.launch(ScheduledMessages.scope, null, null, new ContextTask(context.getApplicationContext(), null, 0), 3);
    }
}
