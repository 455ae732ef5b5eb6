/* Stand-in for CameraX's VideoEncoderConfigDefaultResolver: settings scaled from 14 Mbit/s at 1280x720, 30 fps. */
package unnamed;

import android.util.Range;
import android.util.Size;
import java.util.function.Supplier;

public final class DefaultSettingsSupplier extends SettingsSupplierBase implements Supplier<VideoSettings> {
    private final String mimeType;
    private final SourceTimebase timebase;
    private final VideoSpecInfo spec;
    private final Size size;
    private final Range<Integer> frameRateRange;

    /**
     * The range argument is dropped here. CameraX's resolver keeps the dynamic range and uses it
     * when it resolves the config.
     */
    public DefaultSettingsSupplier(String mimeType, SourceTimebase timebase, VideoSpecInfo spec, Size size, CaptureRange range,
            Range<Integer> frameRateRange) {
        this.mimeType = mimeType;
        this.timebase = timebase;
        this.spec = spec;
        this.size = size;
        this.frameRateRange = frameRateRange;
    }

    @Override
    public VideoSettings get() {
        return settings(mimeType, timebase, spec, size, frameRateRange, 14000000, 30, 1280, 720, -1);
    }
}
