/*
 * Collects a notification's parts as fields and builds it with androidx.core's NotificationCompat:
 * the small icon and flags on baseNotification, title, text, content intent and silence.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public final class NotificationBuilder {
    /** NotificationCompat's cut-off for titles and texts. */
    private static final int MAX_TEXT_LENGTH = 5120;

    public final Notification baseNotification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public boolean silent;
    private final NotificationCompat.Builder builder;

    public NotificationBuilder(Context context, String channelId) {
        builder = new NotificationCompat.Builder(context, channelId);
    }

    public static CharSequence limitLength(CharSequence text) {
        if (text == null || text.length() <= MAX_TEXT_LENGTH) return text;
        return text.subSequence(0, MAX_TEXT_LENGTH);
    }

    /** Sets or clears flag bits of the notification, such as 2 (ongoing). */
    public void setFlag(int mask, boolean value) {
        if (value) {
            baseNotification.flags |= mask;
        } else {
            baseNotification.flags &= ~mask;
        }
    }

    public Notification build() {
        Notification built = builder.setSmallIcon(baseNotification.icon)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setContentIntent(contentIntent)
            .setSilent(silent)
            .build();
        built.flags |= baseNotification.flags;
        return built;
    }
}
