/* Stand-in for CameraX's VideoEncoderConfig: the settings a video encoder is made with. */
package unnamed;

import android.util.Size;

public final class VideoSettings {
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
}
