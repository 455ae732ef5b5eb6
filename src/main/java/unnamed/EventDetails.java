/*
 * The details of an aggregated event: how many samples, under which key, and their summary.
 */
package unnamed;

public final class EventDetails {
    public final int kind;
    public final boolean flag;
    public int count;
    public EventKey key;
    public LatencySummary summary;

    public EventDetails(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
