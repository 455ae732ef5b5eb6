/*
 * Handles the decline action of an incoming-call notification. It reads chatId and callId from the
 * intent and silently drops the broadcast if either is missing. It makes sure CallNotifier is
 * started, then runs a PipelineTask on CallNotifier's shared scope with both ids and the
 * broadcast's pending result.
 */
package expo.modules.marmottest;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function2;

import unnamed.CallNotifier;
import unnamed.PipelineTask;
import unnamed.RequestExecutor;

/** Receives the "decline" action of an incoming call and hands it to the shared call scope. */
public final class DraririoCallRinger$DeclineCallReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String chatId = intent.getStringExtra("chatId");
        if (chatId == null) return;
        String callId = intent.getStringExtra("callId");
        if (callId == null) return;
        // This runs before the launch, so CallNotifier is set up before any work is queued on its
        // scope.
        CallNotifier.INSTANCE.ensureStarted(context);
        // Keep the broadcast alive until the decline work on the shared scope is done.
        BroadcastReceiver.PendingResult pendingResult = goAsync();
        // PipelineTask's body takes any continuation; the raw type lets it stand as the launched block.
        RequestExecutor.launch(CallNotifier.scope, null, null, (Function2) new PipelineTask(context, chatId, callId, pendingResult, 7), 3);
    }
}
