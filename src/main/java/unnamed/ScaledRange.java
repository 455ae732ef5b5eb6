/*
 * A range from lower to upper at a scale.
 */
package unnamed;

public final class ScaledRange {
    public final float scale;
    public final float lower;
    public final float upper;

    public ScaledRange(float scale, float lower, float upper) {
        this.scale = scale;
        this.lower = lower;
        this.upper = upper;
    }
}
