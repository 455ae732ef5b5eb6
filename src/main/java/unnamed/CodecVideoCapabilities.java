/*
 * The video capabilities of one encoder: the sizes it takes and its bitrate range.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.util.Range;

public final class CodecVideoCapabilities {
    private final MediaCodecInfo.VideoCapabilities capabilities;

    public CodecVideoCapabilities(MediaCodecInfo.VideoCapabilities capabilities) {
        this.capabilities = capabilities;
    }

    public boolean isSizeSupported(int width, int height) {
        return capabilities.isSizeSupported(width, height);
    }

    public Range<Integer> getBitrateRange() {
        return capabilities.getBitrateRange();
    }
}
