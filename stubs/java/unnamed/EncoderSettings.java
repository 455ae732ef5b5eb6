/*
 * Stand-in for Media3's video encoder settings: bitrate, bitrate mode, profile, level, frame
 * interval and the rest, -1 where unset.
 */
package unnamed;

/**
 * Unlike Media3's settings, which compare by field, this stub has no equals or hashCode, so equal
 * values still compare unequal.
 */
public final class EncoderSettings {
    public final int bitrate;
    public final int bitrateMode;
    public final int profile;
    public final int level;
    public final float iFrameIntervalSeconds;
    public final int operatingRate;
    public final int priority;
    public final long repeatPreviousFrameIntervalUs;
    public final int maxBFrames;
    public final int temporalLayers;
    public final int bTemporalLayers;

    public EncoderSettings(int bitrate, int bitrateMode, int profile, int level, float iFrameIntervalSeconds, int operatingRate,
            int priority, long repeatPreviousFrameIntervalUs, int maxBFrames, int temporalLayers, int bTemporalLayers) {
        this.bitrate = bitrate;
        this.bitrateMode = bitrateMode;
        this.profile = profile;
        this.level = level;
        this.iFrameIntervalSeconds = iFrameIntervalSeconds;
        this.operatingRate = operatingRate;
        this.priority = priority;
        this.repeatPreviousFrameIntervalUs = repeatPreviousFrameIntervalUs;
        this.maxBFrames = maxBFrames;
        this.temporalLayers = temporalLayers;
        this.bTemporalLayers = bTemporalLayers;
    }
}
