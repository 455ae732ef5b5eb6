/*
 * Stand-in for Media3's composite media source (part of the player engine): keeps child sources
 * by id and reports a child's timeline to onChildUpdate once the child has one.
 */
package unnamed;

import android.os.Handler;
import java.util.HashMap;

public abstract class CompositeSource implements Source {
    public SetupCallback callback;
    public Handler handler;
    public final HashMap<Object, Source> children = new HashMap<>();

    public abstract ItemId mapItemId(Object id, ItemId itemId);

    public abstract int mapIndex(int index, Object id);

    public abstract long mapTime(long timeUs, Object id);

    public abstract void onChildUpdate(Object id, Source child, Timeline timeline);

    public abstract void setCallback(SetupCallback callback);

    public final void prepareChild(Object id, Source child) {
        children.put(id, child);
        Timeline timeline = child.getOutput();
        if (timeline != null) {
            onChildUpdate(id, child, timeline);
        }
    }
}
