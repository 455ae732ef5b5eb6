/*
 * Time unit conversion; -9223372036854775807 (unset) and Long.MIN_VALUE (end of source) pass
 * through unchanged.
 */
package unnamed;

public final class TimeUtils {
    private TimeUtils() {}

    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
