/*
 * The seek points on either side of a target time; both are the same point when the target is
 * met exactly or no later point exists.
 */
package unnamed;

public final class SeekPointPair {
    public final SeekPosition first;
    public final SeekPosition second;

    public SeekPointPair(SeekPosition first, SeekPosition second) {
        this.first = first;
        this.second = second;
    }
}
