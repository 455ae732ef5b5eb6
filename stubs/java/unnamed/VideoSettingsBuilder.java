/* Stand-in for CameraX's VideoEncoderConfig.Builder. */
package unnamed;

import android.util.Size;

public final class VideoSettingsBuilder {
    public String mimeType;
    public int profile;
    public SourceTimebase inputTimebase;
    public Size resolution;
    public int colorFormat;
    public DataSpaceInfo dataSpace;
    public int frameRate;
    public int captureFrameRate;
    public int keyFrameInterval;
    public int bitrate;

    /**
     * Copies every field without checks, whereas CameraX's builder throws when a required property
     * was never set.
     */
    public VideoSettings build() {
        VideoSettings settings = new VideoSettings();
        settings.mimeType = mimeType;
        settings.profile = profile;
        settings.inputTimebase = inputTimebase;
        settings.resolution = resolution;
        settings.colorFormat = colorFormat;
        settings.dataSpace = dataSpace;
        settings.frameRate = frameRate;
        settings.captureFrameRate = captureFrameRate;
        settings.keyFrameInterval = keyFrameInterval;
        settings.bitrate = bitrate;
        return settings;
    }
}
