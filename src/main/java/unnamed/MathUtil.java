/*
 * Number helpers.
 */
package unnamed;

public final class MathUtil {
    private MathUtil() {}

    /**
     * With min 0 and max 1, 1.5 gives 1 and -0.2 gives 0.
     */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
