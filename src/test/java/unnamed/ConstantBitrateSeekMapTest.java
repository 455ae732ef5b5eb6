/*
 * Checks frame-aligned seeking in a constant-bitrate stream, where 128,000 bit/s is 16,000 bytes a
 * second, so 1,000,000 data bytes last 62.5 s.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConstantBitrateSeekMapTest {
    @Test
    public void mapsTimeToFrameAlignedPositionsAndBack() {
        // 1,000,000 bytes of data after a 100-byte header, 128 kbit/s, 417-byte frames.
        ConstantBitrateSeekMap map = new ConstantBitrateSeekMap(1_000_100, 100, 128_000, 417, false);
        assertTrue(map.isSeekable());
        assertEquals(62_500_000L, map.getDurationUs());

        // 1 s is 16,000 bytes; rounding down to whole 417-byte frames gives 38 frames, or 15,846
        // bytes, which is 990,375 µs, and the next frame at 16,263 bytes is 1,016,437 µs after
        // truncation.
        SeekPointPair points = map.getSeekPoints(1_000_000);
        assertEquals(new SeekPosition(990_375, 100 + 15_846), points.first);
        assertEquals(new SeekPosition(1_016_437, 100 + 16_263), points.second);
        assertEquals(990_375, map.getTimeUsForPosition(points.first.position));

        // Past the end: the last whole frame, with no later point.
        SeekPointPair last = map.getSeekPoints(100_000_000);
        // 999,583 is the 1,000,000 data bytes less one 417-byte frame; that point plus one frame
        // reaches the 1,000,100 input length, so both seek points are the same.
        assertEquals(100 + 999_583, last.first.position);
        assertEquals(last.first, last.second);

        // An input length of -1 means the length is unknown, so the map cannot seek and the later
        // point falls back to the first frame: position 100, time 0.
        ConstantBitrateSeekMap unknownLength = new ConstantBitrateSeekMap(-1, 100, 128_000, 417, false);
        assertFalse(unknownLength.isSeekable());
        assertEquals(new SeekPosition(0, 100), unknownLength.getSeekPoints(1_000_000).second);
    }
}
