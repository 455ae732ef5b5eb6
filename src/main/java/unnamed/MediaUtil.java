/*
 * Media time arithmetic.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class MediaUtil {
    /** The tag Media3's player components log under. */
    public static final String NAME = "MediaCodecAudioRenderer";

    private MediaUtil() {}

    /** Returns value * multiplier / divisor, rounded as given, without overflow in between. */
    public static long scale(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        return BigDecimal.valueOf(value)
                .multiply(BigDecimal.valueOf(multiplier))
                .divide(BigDecimal.valueOf(divisor), 0, roundingMode)
                .longValue();
    }
}
