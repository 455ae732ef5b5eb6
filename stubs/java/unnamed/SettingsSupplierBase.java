/* Stand-in for the part CameraX's video encoder config suppliers share: bitrate scaled to the resolution and frame rate. */
package unnamed;

import android.util.Range;
import android.util.Size;

abstract class SettingsSupplierBase {
    static VideoSettings settings(String mimeType, SourceTimebase timebase, VideoSpecInfo spec, Size size, Range<Integer> frameRateRange,
            int baseBitrate, int baseFrameRate, int baseWidth, int baseHeight, int profile) {
        int frameRate = frameRateRange == null ? 30 : frameRateRange.getUpper();
        // This divides in long integers step by step, truncating at each step, unlike CameraX,
        // which multiplies by the ratios as doubles.
        long scaled = (long) baseBitrate * frameRate / baseFrameRate * size.getWidth() / baseWidth * size.getHeight() / baseHeight;
        VideoSettingsBuilder builder = new VideoSettingsBuilder();
        builder.mimeType = mimeType;
        builder.profile = profile;
        builder.inputTimebase = timebase;
        builder.resolution = size;
        builder.colorFormat = 2130708361;
        builder.dataSpace = DataSpaceInfo.UNSPECIFIED;
        builder.frameRate = frameRate;
        builder.captureFrameRate = frameRate;
        builder.keyFrameInterval = 1;
        builder.bitrate = spec.bitrate.clamp((int) Math.min(Integer.MAX_VALUE, scaled));
        return builder.build();
    }
}
