/* Posts and removes the app's notifications through the system notification manager. */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class NotificationHelper2 {
    public final NotificationManager notificationManager;

    public NotificationHelper2(Context context) {
        this.notificationManager = context.getSystemService(NotificationManager.class);
    }

    public void show(int id, Notification notification) {
        notificationManager.notify(null, id, notification);
    }
}
