/*
 * The encoder profiles of one recording quality: default duration, recommended file format, and
 * the audio and video profiles.
 */
package unnamed;

import java.util.List;

public interface EncoderProfiles {
    int getDefaultDurationSeconds();

    int getRecommendedFileFormat();

    List<?> getAudioProfiles();

    List<VideoProfileInfo> getVideoProfiles();
}
