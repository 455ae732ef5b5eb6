/*
 * Walks a view tree looking for a view that carries unhandled-key listeners, visiting only views
 * recorded in keyedViews. The search is depth first, so a target found in a descendant is returned
 * before its ancestor is checked.
 */
package unnamed;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.draririo.app.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyDispatcher {
    public static final ArrayList pendingRoots = new ArrayList();
    public WeakHashMap keyedViews;
    public SparseArray keyListenerTags;
    public WeakReference focusedView;

    public final View findUnhandledKeyTarget(View view, KeyEvent event) {
        // If the map is null or the view is not in it, this branch ends with null, so unrecorded
        // subtrees are skipped entirely.
        WeakHashMap keyedViews = this.keyedViews;
        if (keyedViews != null && keyedViews.containsKey(view)) {
            // Children are visited last to first before the view itself.
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = group.getChildCount() - 1; i >= 0; i--) {
                    View target = findUnhandledKeyTarget(group.getChildAt(i), event);
                    if (target != null) {
                        return target;
                    }
                }
            }
            // Listeners are asked from the most recently added one back, and the first that
            // handles the event makes this view the target. An empty or missing list adds nothing.
            ArrayList listeners = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (listeners != null) {
                for (int i = listeners.size() - 1; i >= 0; i--) {
                    if (((ViewCompat.OnUnhandledKeyEventListenerCompat) listeners.get(i)).onUnhandledKeyEvent(view, event)) {
                        return view;
                    }
                }
            }
        }
        return null;
    }
}
