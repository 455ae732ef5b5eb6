/*
 * Encoder profiles held as values.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EncoderProfilesData implements EncoderProfiles {
    private final int defaultDurationSeconds;
    private final int recommendedFileFormat;
    private final List<?> audioProfiles;
    private final List<VideoProfileInfo> videoProfiles;

    /**
     * Private, so every instance comes from create and holds read-only list views.
     */
    private EncoderProfilesData(int defaultDurationSeconds, int recommendedFileFormat, List<?> audioProfiles,
            List<VideoProfileInfo> videoProfiles) {
        this.defaultDurationSeconds = defaultDurationSeconds;
        this.recommendedFileFormat = recommendedFileFormat;
        this.audioProfiles = audioProfiles;
        this.videoProfiles = videoProfiles;
    }

    public static EncoderProfilesData create(int defaultDurationSeconds, int recommendedFileFormat, List<?> audioProfiles,
            List<VideoProfileInfo> videoProfiles) {
        // Both lists are wrapped as read-only views, not copied: a null list throws
        // NullPointerException, and later changes the caller makes to its own lists still show
        // through.
        return new EncoderProfilesData(defaultDurationSeconds, recommendedFileFormat,
                Collections.unmodifiableList(audioProfiles), Collections.unmodifiableList(videoProfiles));
    }

    @Override
    public int getDefaultDurationSeconds() {
        return defaultDurationSeconds;
    }

    @Override
    public int getRecommendedFileFormat() {
        return recommendedFileFormat;
    }

    @Override
    public List<?> getAudioProfiles() {
        return audioProfiles;
    }

    @Override
    public List<VideoProfileInfo> getVideoProfiles() {
        return videoProfiles;
    }
}
