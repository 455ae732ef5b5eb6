/*
 * Holds the range a ScaleSpec had when the holder was made.
 */
package unnamed;

public final class RangeHolder {
    public final ScaledRange range;

    public RangeHolder(ScaledRange range) {
        this.range = range;
    }
}
