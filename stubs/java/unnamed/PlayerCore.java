/* Stand-in for Media3's ExoPlayerImpl: its analytics, renderers and event queue. */
package unnamed;

public final class PlayerCore {
    public final AnalyticsDispatcher analytics = new AnalyticsDispatcher();
    public final EventCollector collector = analytics;
    public final RendererSlot[] renderers;
    public final EventQueue eventQueue;

    public PlayerCore(RendererSlot[] renderers, EventQueue eventQueue) {
        this.renderers = renderers;
        this.eventQueue = eventQueue;
    }
}
