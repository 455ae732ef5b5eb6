/*
 * Walks a view tree looking for a view that carries unhandled-key listeners, visiting only views
 * recorded in keyedViews. The search is depth first, so a target found in a descendant is returned
 * before its ancestor is checked.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.draririo.app.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyDispatcher {
    public static final ArrayList pendingRoots = new ArrayList();
    public WeakHashMap keyedViews;
    public SparseArray keyListenerTags;
    public WeakReference focusedView;

    public final View findUnhandledKeyTarget(View view) {
        // If the map is null or the view is not in it, this branch ends with null, so unrecorded
        // subtrees are skipped entirely.
        WeakHashMap keyedViews = this.keyedViews;
        if (keyedViews != null && keyedViews.containsKey(view)) {
            // Children are visited last to first before the view itself.
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = group.getChildCount() - 1; i >= 0; i--) {
                    View target = findUnhandledKeyTarget(group.getChildAt(i));
                    if (target != null) {
                        return target;
                    }
                }
            }
            // Only the most recently added listener in the tag list is examined. An empty or
            // missing list adds nothing.
            ArrayList listeners = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (listeners != null) {
                int last = listeners.size() - 1;
                if (last >= 0) {
                    listeners.get(last).getClass();
                    ErrorReporter.report();
                }
            }
        }
        return null;
    }
}
