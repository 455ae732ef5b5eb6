/* Stand-in for CameraX's VideoEncoderConfigVideoProfileResolver: settings scaled from an encoder profile. */
package unnamed;

import android.util.Range;
import android.util.Size;
import java.util.function.Supplier;

public final class ProfileSettingsSupplier extends SettingsSupplierBase implements Supplier<VideoSettings> {
    private final String mimeType;
    private final SourceTimebase timebase;
    private final VideoSpecInfo spec;
    private final Size size;
    private final VideoProfileInfo profile;
    private final Range<Integer> frameRateRange;

    /**
     * This stub drops the range argument, unlike CameraX, where the dynamic range's bit depth
     * scales the bitrate.
     */
    public ProfileSettingsSupplier(String mimeType, SourceTimebase timebase, VideoSpecInfo spec, Size size, VideoProfileInfo profile,
            CaptureRange range, Range<Integer> frameRateRange) {
        this.mimeType = mimeType;
        this.timebase = timebase;
        this.spec = spec;
        this.size = size;
        this.profile = profile;
        this.frameRateRange = frameRateRange;
    }

    @Override
    public VideoSettings get() {
        return settings(mimeType, timebase, spec, size, frameRateRange, profile.bitrate, profile.frameRate, profile.width, profile.height, profile.profile);
    }
}
