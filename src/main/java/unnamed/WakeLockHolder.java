/*
 * A counted hold on a partial wake lock: each hold is released once, and the lock is let go when
 * the last hold is.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

public class WakeLockHolder {
    public final Object lock = new Object();
    public final String tag;
    public final PowerManager.WakeLock wakeLock;
    public int holdCount;

    public WakeLockHolder(Context context, String tag) {
        this.tag = tag;
        this.wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
        this.wakeLock.setReferenceCounted(false);
    }

    public boolean isHeld() {
        synchronized (lock) {
            return holdCount > 0 && wakeLock.isHeld();
        }
    }

    /** Releases one hold; the last one releases the wake lock. */
    public void release() {
        synchronized (lock) {
            if (holdCount > 0) {
                holdCount--;
            }
            if (holdCount == 0 && wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }

    /** Drops every hold and the wake lock. */
    public void resetHolds() {
        synchronized (lock) {
            holdCount = 0;
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }
}
