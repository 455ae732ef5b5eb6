/*
 * Span from start to end that belongs to a TimelineSource, with a mutable elapsed field that
 * starts at 0.
 */
package unnamed;

public final class TimedSegment {
    public long elapsed;
    public final TimelineSource owner;
    public final long start;
    public final long end;

    public TimedSegment(TimelineSource owner, long start, long end) {
        this.owner = owner;
        this.start = start;
        this.end = end;
    }
}
