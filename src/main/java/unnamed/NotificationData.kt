/* The intent a notification carried. */
package unnamed

import android.content.Intent

class NotificationData(val intent: Intent)
