/*
 * Tells the React root that a native view took over a touch gesture, and when it let it go, so
 * JavaScript touch handlers stand aside meanwhile (React Native's NativeGestureUtil).
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class GestureEvents {
    /** The view in a native gesture now, or null. */
    public static volatile View activeView;

    private GestureEvents() {}

    public static void notifyStarted(View view, MotionEvent event) {
        activeView = view;
    }

    public static void notifyEnded(View view, MotionEvent event) {
        if (activeView == view) {
            activeView = null;
        }
    }
}
