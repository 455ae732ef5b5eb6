/* Stand-in for CameraX's VideoSpec: the bitrate range a recording may use. */
package unnamed;

import android.util.Range;

public final class VideoSpecInfo {
    public final Range<Integer> bitrate;

    public VideoSpecInfo(Range<Integer> bitrate) {
        this.bitrate = bitrate;
    }
}
