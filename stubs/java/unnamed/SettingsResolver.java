/* Stand-in for CameraX's VideoConfigUtil.resolveVideoMimeInfo: the profile matching the capture range, or the default AVC type. */
package unnamed;

import java.util.List;

public final class SettingsResolver {
    private SettingsResolver() {
    }

    public static ResolvedSettings resolve(List<VideoProfileInfo> profiles, CaptureRange range, MediaSpecInfo spec) {
        for (VideoProfileInfo profile : profiles) {
            // An HDR capture (bit depth 10) needs an HEVC or AV1 profile; SDR takes the first.
            if (range.bitDepth != 10 || !"video/avc".equals(profile.mediaType)) {
                return new ResolvedSettings(profile.mediaType, profile);
            }
        }
        return new ResolvedSettings("video/avc", null);
    }
}
