/*
 * Delivers one SurfaceEvent for a fixed Surface to an EventSink when run, with the event code
 * picked by kind: 0 gives code 2, 1 gives code 3 and any other value gives code 4.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceEventRunnable implements Runnable {
    public final int kind;
    public final EventSink consumer;
    public final Surface surface;

    public SurfaceEventRunnable(EventSink sink, Surface surface, int i) {
        this.kind = i;
        this.consumer = sink;
        this.surface = surface;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Surface surface = this.surface;
        EventSink consumer = this.consumer;
        switch (kind) {
            case 0:
                consumer.accept(new SurfaceEvent(2, surface));
                return;
            case 1:
                consumer.accept(new SurfaceEvent(3, surface));
                return;
            // Every kind other than 0 or 1 lands here, so any value still sends an event.
            default:
                consumer.accept(new SurfaceEvent(4, surface));
                return;
        }
    }
}
