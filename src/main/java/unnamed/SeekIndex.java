/*
 * A seekable stream's map from time to byte positions: the seek points around a time, whether
 * seeking is possible, the duration and the position at which the data ends.
 */
package unnamed;

public interface SeekIndex {
    SeekPointPair getSeekPoints(long targetUs);

    boolean isSeekable();

    long getDurationUs();

    long getTimeUs();
}
