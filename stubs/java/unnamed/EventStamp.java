/* Stand-in for Media3's AnalyticsListener.EventTime: when an event happened. */
package unnamed;

public final class EventStamp {
    public final long realtimeMs;

    public EventStamp(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
