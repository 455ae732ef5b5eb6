/*
 * Lifecycle hooks a component can implement. Each hook defaults to doing nothing, so implementers
 * override only the ones they need. They must supply attach, which receives the MainActivity and
 * returns a List.
 */
package unnamed;

import android.content.Context;

import com.draririo.app.MainActivity;

import java.util.Collections;
import java.util.List;

public interface ActivityCallbacks {
    public default void onCreate() {
        List list = Collections.EMPTY_LIST;
    }

    public default void onResume() {
        List list = Collections.EMPTY_LIST;
    }

    public default void onDestroy() {
        List list = Collections.EMPTY_LIST;
    }

    public abstract List attach(MainActivity mainActivity);

    public default List getItems(Context context) {
        return Collections.EMPTY_LIST;
    }

    public default void onStop() {
        List list = Collections.EMPTY_LIST;
    }
}
