/*
 * Stand-in for Media3's default muxer factory (a device-backed writer): which sample MIME types it
 * takes for each track type.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MuxerFactory {
    public final FormatSupport formatSupport = new FormatSupport();

    public static final class FormatSupport {
        public List<String> supportedMimeTypes(int trackType) {
            switch (trackType) {
                case 1:
                    return Arrays.asList("audio/mp4a-latm", "audio/3gpp", "audio/amr-wb");
                case 2:
                    return Arrays.asList("video/avc", "video/3gpp", "video/mp4v-es", "video/hevc");
                default:
                    return Collections.emptyList();
            }
        }
    }
}
