/*
 * Checks TimestampAdjuster. The first sample fixes an offset that maps it to the requested start
 * time until a reset. Values of a 33-bit 90 kHz counter are unwrapped either to the nearest cycle
 * or always forward.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TimestampAdjusterTest {
    @Test
    public void firstSampleFixesTheOffsetUntilReset() {
        TimestampAdjuster adjuster = new TimestampAdjuster(1_000_000);
        assertFalse(adjuster.isInitialized());
        // With start 1,000,000, the first sample 5,000,000 fixes an offset of -4,000,000, so
        // 5,500,000 maps to 1,500,000.
        assertEquals(1_000_000, adjuster.adjustSampleTimestamp(5_000_000));
        assertEquals(1_500_000, adjuster.adjustSampleTimestamp(5_500_000));
        assertEquals(1_000_000, adjuster.getFirstSampleTimestamp());

        // Resetting with Long.MAX_VALUE marks the adjuster initialized and makes later samples
        // pass through unchanged.
        adjuster.reset(Long.MAX_VALUE);
        assertTrue(adjuster.isInitialized());
        assertEquals(123, adjuster.adjustSampleTimestamp(123));

        // A reset with an ordinary start clears the offset, so the next sample fixes a new one.
        adjuster.reset(2_000_000);
        assertEquals(2_000_000, adjuster.adjustSampleTimestamp(9_000_000));
    }

    @Test
    public void unwrapsThe33BitNinetyKilohertzCounter() {
        TimestampAdjuster nearest = new TimestampAdjuster(0);
        TimestampAdjuster forward = new TimestampAdjuster(0);
        // The first value is 592 ticks below the 2^33 wrap at 8,589,934,592; both modes map it to
        // 0.
        assertEquals(0, nearest.adjustTimestampWithinCycle(8_589_934_000L));
        assertEquals(0, forward.adjustTimestampForward(8_589_934_000L));
        // 100 after the wrap lies 692 ticks (7,689 us) after the previous sample.
        assertEquals(7_689, nearest.adjustTimestampWithinCycle(100));
        assertEquals(7_689, forward.adjustTimestampForward(100));
        // 50 lies just behind the last sample: the nearest cycle steps back a little, forward
        // moves on to the next cycle.
        assertEquals(7_133, nearest.adjustTimestampWithinCycle(50));
        // Going forward, 50 lands two cycles up at 2 × 2^33 + 50, which is 8,589,935,234 ticks
        // after the first sample; at 90,000 ticks per second that is 95,443,724,822 us.
        assertEquals(95_443_724_822L, forward.adjustTimestampForward(50));
    }
}
