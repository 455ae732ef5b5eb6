/* A pointer event taken from a pool and given back after dispatch (React Native's pooled events). */
package unnamed;

import androidx.core.util.Pools;

public class PooledEvent {
    public static final Pools.SynchronizedPool<PooledEvent> POOL = new Pools.SynchronizedPool<>(3);

    public int surfaceId;
    public int viewTag;
    public long timestamp;
    public EventAction action;
    public float pointerCoords;
    public float dimension;
    public float size;
    public float button;
    public int buttonState;
    public int actionButton;
    public int deviceProperties;
    public int metaState;
    public long eventTime;

    public void init(int surfaceId, int viewTag, long timestamp) {
        this.surfaceId = surfaceId;
        this.viewTag = viewTag;
        this.timestamp = timestamp;
    }

    /** Gives the event back to the pool. */
    public void dispose() {
        POOL.release(this);
    }
}
