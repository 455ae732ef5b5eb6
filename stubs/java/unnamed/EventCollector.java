/* Stand-in for Media3's DefaultAnalyticsCollector: keeps the events sent to it, with their codes. */
package unnamed;

import android.os.SystemClock;
import java.util.ArrayList;
import java.util.List;

public class EventCollector {
    /** One sent event. */
    public static final class Sent {
        public final EventStamp time;
        public final int code;
        public final Object event;

        Sent(EventStamp time, int code, Object event) {
            this.time = time;
            this.code = code;
            this.event = event;
        }
    }

    public final List<Sent> sent = new ArrayList<>();

    /**
     * Keeps only the elapsed realtime, where Media3's EventTime also carries the timeline, window
     * index and playback positions.
     */
    public EventStamp createEventTime() {
        return new EventStamp(SystemClock.elapsedRealtime());
    }

    public void sendEvent(EventStamp time, int code, Object event) {
        sent.add(new Sent(time, code, event));
    }

    public void onLoadCompleted(Integer windowIndex, LoadInfo info, LoadResult result) {
        sendEvent(createEventTime(), 1001, info);
    }

    public void onLoadError(Integer windowIndex, LoadInfo info, Exception error) {
        sendEvent(createEventTime(), 1003, error);
    }
}
