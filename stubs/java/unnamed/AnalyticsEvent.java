/* Stand-in for one Media3 analytics callback with its arguments: kind 6 is an audio input format change. */
package unnamed;

public final class AnalyticsEvent {
    public final EventStamp time;
    public final TrackFormat format;
    public final int kind;
    public final DecoderStats decoder;

    public AnalyticsEvent(EventStamp time, TrackFormat format, int kind, DecoderStats decoder) {
        this.time = time;
        this.format = format;
        this.kind = kind;
        this.decoder = decoder;
    }
}
