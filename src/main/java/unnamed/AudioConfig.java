/*
 * The layout of a PCM stream: sample rate, channel count and encoding (2 for 16-bit integer, 4
 * for float); -1 marks an unknown rate or count.
 */
package unnamed;

public final class AudioConfig {
    public final int sampleRate;
    public final int channelCount;
    public final int encoding;

    public AudioConfig(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
    }
}
