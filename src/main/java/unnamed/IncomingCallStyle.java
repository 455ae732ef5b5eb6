/*
 * The call style of a call notification. Call type 1 is an incoming call with decline and answer
 * actions, type 2 an ongoing call with a hang-up action. Android 12 and later draw it as a call
 * notification; older releases get the same intents as plain actions.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.os.Build;

public final class IncomingCallStyle {
    public final int callType;
    public final CallerInfo caller;
    public final PendingIntent hangUpIntent;
    public final PendingIntent declineIntent;
    public final PendingIntent answerIntent;

    public IncomingCallStyle(int callType, CallerInfo caller, PendingIntent hangUpIntent, PendingIntent declineIntent, PendingIntent answerIntent) {
        this.callType = callType;
        this.caller = caller;
        this.hangUpIntent = hangUpIntent;
        this.declineIntent = declineIntent;
        this.answerIntent = answerIntent;
    }

    void applyTo(Notification.Builder builder) {
        if (Build.VERSION.SDK_INT >= 31) {
            builder.setStyle(callType == 1
                    ? Notification.CallStyle.forIncomingCall(caller.toPerson(), declineIntent, answerIntent)
                    : Notification.CallStyle.forOngoingCall(caller.toPerson(), hangUpIntent));
            return;
        }
        if (callType == 1) {
            builder.addAction(new Notification.Action.Builder(null, "Decline", declineIntent).build());
            builder.addAction(new Notification.Action.Builder(null, "Answer", answerIntent).build());
        } else {
            builder.addAction(new Notification.Action.Builder(null, "Hang up", hangUpIntent).build());
        }
    }
}
