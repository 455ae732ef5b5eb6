/* Stand-in for a Media3 player's analytics collector, as the player sends to it. */
package unnamed;

public final class AnalyticsDispatcher extends EventCollector {
    public EventStamp currentEventTime() {
        return createEventTime();
    }
}
