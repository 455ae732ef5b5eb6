/*
 * Checks AudioSampleUtil.mixChannels, which reads interleaved samples from one buffer in one
 * AudioConfig and writes them into another through a MixMatrix, and isSupportedFormat. All buffers
 * use native byte order. The tests trace a stereo-to-mono average, float-to-short conversion with
 * clamping while adding onto existing output, conversion of shorts to floats, and rejected
 * formats.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;

public class AudioSampleUtilTest {
    /**
     * The arguments are sample rate, channel count and bytes per sample: 2 for the short configs,
     * 4 for the float ones.
     */
    private static final AudioConfig STEREO_SHORT = new AudioConfig(48_000, 2, 2);
    private static final AudioConfig MONO_SHORT = new AudioConfig(48_000, 1, 2);
    private static final AudioConfig MONO_FLOAT = new AudioConfig(48_000, 1, 4);
    private static final AudioConfig STEREO_FLOAT = new AudioConfig(48_000, 2, 4);

    @Test
    public void mixesShortStereoDownToMono() {
        ByteBuffer input = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder());
        input.putShort((short) 1000).putShort((short) 3000).putShort((short) -1000).putShort((short) -3000).flip();
        ByteBuffer output = ByteBuffer.allocate(4).order(ByteOrder.nativeOrder());
        // Worked numbers: frame one gives 0.5*1000 + 0.5*3000 = 2000, frame two 0.5*(-1000) +
        // 0.5*(-3000) = -2000. The 2 is the frame count, and each buffer's position moves past the
        // bytes read or written.
        AudioSampleUtil.mixChannels(input, STEREO_SHORT, output, MONO_SHORT,
                new MixMatrix(2, 1, new float[] {0.5f, 0.5f}), 2, false);
        assertEquals(2000, output.getShort(0));
        assertEquals(-2000, output.getShort(2));
        assertEquals(4, output.position());
        assertEquals(8, input.position());
    }

    @Test
    public void convertsFloatToShortAndFloatBackWithClamping() {
        ByteBuffer input = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder());
        input.putFloat(1.0f).putFloat(-0.5f).flip();
        ByteBuffer output = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder());
        output.putShort((short) 100).putShort((short) 100).putShort((short) 100).putShort((short) 100).flip();
        // Mono to stereo, added onto what the output already holds.
        AudioSampleUtil.mixChannels(input, MONO_FLOAT, output, STEREO_SHORT,
                new MixMatrix(1, 2, new float[] {1f, 1f}), 2, true);
        // 1.0f maps to 32768, and 32768 + 100 is past the short range, so both channels clamp to
        // 32767; -0.5f maps to -16384, and the existing 100 is added to it.
        assertEquals(32767, output.getShort(0));
        assertEquals(32767, output.getShort(2));
        assertEquals(-16384 + 100, output.getShort(4));

        ByteBuffer shorts = ByteBuffer.allocate(4).order(ByteOrder.nativeOrder());
        shorts.putShort((short) -32768).putShort((short) 32767).flip();
        ByteBuffer floats = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder());
        AudioSampleUtil.mixChannels(shorts, STEREO_SHORT, floats, STEREO_FLOAT,
                new MixMatrix(2, 2, new float[] {1f, 0f, 0f, 1f}), 1, false);
        // The identity matrix keeps the two channels apart, and the extremes -32768 and 32767 come
        // out as exactly -1.0f and 1.0f.
        assertEquals(-1.0f, floats.getFloat(0), 0f);
        assertEquals(1.0f, floats.getFloat(4), 0f);

        assertTrue(AudioSampleUtil.isSupportedFormat(MONO_FLOAT));
        // A 3-byte sample size and a negative sample rate are both refused.
        assertFalse(AudioSampleUtil.isSupportedFormat(new AudioConfig(48_000, 1, 3)));
        assertFalse(AudioSampleUtil.isSupportedFormat(new AudioConfig(-1, 1, 2)));
    }
}
