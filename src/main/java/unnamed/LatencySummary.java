/*
 * The latency part of a logged event.
 */
package unnamed;

public final class LatencySummary {
    public final LatencyStats stats;

    public LatencySummary(LatencyStats stats) {
        this.stats = stats;
    }
}
