/*
 * Builds input-style events from a pool. obtain reuses a PooledEvent from PooledEvent.POOL when
 * one is free and otherwise allocates a new one, then fills every field from the arguments.
 */
package unnamed;

import android.os.SystemClock;

public abstract class EventFactory {
    public static PooledEvent obtain(int deviceId,
                                    int source,
                                    EventAction action,
                                    float pointerCoords,
                                    float dimension,
                                    float size,
                                    float button,
                                    int buttonState,
                                    int actionButton,
                                    int deviceProperties,
                                    int metaState) {

        PooledEvent event = (PooledEvent) PooledEvent.POOL.acquire();
        if (event == null) event = new PooledEvent();
        // A single uptime reading (milliseconds since boot, not counting deep sleep) is passed to
        // init and also stored as eventTime, so both carry the same timestamp.
        long currentTimeMillis = SystemClock.uptimeMillis();
        event.init(deviceId, source, currentTimeMillis);
        event.action = action;
        event.pointerCoords = pointerCoords;
        event.dimension = dimension;
        event.size = size;
        event.button = button;
        event.buttonState = buttonState;
        event.actionButton = actionButton;
        event.deviceProperties = deviceProperties;
        event.metaState = metaState;
        event.eventTime = currentTimeMillis;

        return event;
    }
}
