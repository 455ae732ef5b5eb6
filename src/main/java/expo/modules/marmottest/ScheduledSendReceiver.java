/*
 * Handles the scheduled-send broadcast. It calls goAsync to keep the broadcast alive, wraps the
 * pending result in a CompletionCallback, and launches a ContextResultTask on the
 * ScheduledMessages scope with the application context and that callback.
 */
package expo.modules.marmottest;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.CompletionCallback;
import unnamed.ContextResultTask;
import unnamed.RequestExecutor;
import unnamed.ScheduledMessages;

/** Handles the scheduled-send broadcast. */
public final class ScheduledSendReceiver extends BroadcastReceiver {
    /**
     * Fixed at 0 in the static initializer.
     */
    public static final int requestCode;

    static {
        requestCode = 0;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The work is asynchronous, so keep the broadcast alive until it finishes.
        BroadcastReceiver.PendingResult result = goAsync();
        ScheduledMessages scheduledMessages = ScheduledMessages.INSTANCE;
        // The application context is used because the task runs on a shared scope after onReceive
        // returns.
        Context applicationContext = context.getApplicationContext();
        CompletionCallback onDone = new CompletionCallback(3, result);
        RequestExecutor.launch(ScheduledMessages.scope, null, null, new ContextResultTask(applicationContext, onDone, null, 20), 3);
    }
}
