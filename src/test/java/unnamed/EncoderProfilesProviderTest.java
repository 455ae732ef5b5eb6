/*
 * Tests EncoderProfilesProvider built three ways over a fake ProfilesSource: with a bit-depth and
 * HDR-format predicate, with a QuirkRegistry, and with a CodecRegistry. The provider takes any
 * ProfilesSource, so the last test stacks a codec-backed provider on a quirk-backed one, which in
 * turn reads the fake camera. The fake counts its getProfiles calls, which lets the first test
 * observe caching per quality.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import androidx.camera.video.internal.compat.quirk.StretchedVideoResolutionQuirk;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

@RunWith(RobolectricTestRunner.class)
public class EncoderProfilesProviderTest {
    /**
     * An 8-bit, non-HDR AVC entry at 10 Mbit/s; the SDR predicate in the first test keeps it, and
     * the codec test derives its added profile from it.
     */
    private static final VideoProfileInfo AVC_SDR =
            new VideoProfileInfo(2, "video/avc", 10_000_000, 30, 1920, 1080, 8, 8, 1, 0);
    /**
     * A 10-bit HLG HEVC entry that the SDR predicate drops; its bitrate is checked after the
     * stretch quirk has rewritten the resolutions.
     */
    private static final VideoProfileInfo HEVC_HLG =
            new VideoProfileInfo(5, "video/hevc", 12_000_000, 30, 1920, 1080, 2, 10, 1, 1);

    /** Quality 5 only, counting how often it is asked for. */
    private static final class Camera implements ProfilesSource {
        final List<VideoProfileInfo> video;
        /**
         * Raised on every getProfiles call but not by hasProfiles, so it counts how often the
         * provider reached the source.
         */
        int calls;

        Camera(VideoProfileInfo... video) {
            this.video = Arrays.asList(video);
        }

        @Override
        public boolean hasProfiles(int quality) {
            return quality == 5;
        }

        @Override
        public EncoderProfiles getProfiles(int quality) {
            calls++;
            // Any quality other than 5 yields null, matching hasProfiles; the 60 is read back as
            // the default duration in the first test.
            return quality == 5 ? EncoderProfilesData.create(60, 2, Collections.emptyList(), video) : null;
        }
    }

    @Test
    public void filtersByDynamicRangeAndCachesPerQuality() {
        Camera camera = new Camera(AVC_SDR, HEVC_HLG);
        EncoderProfilesProvider sdr = new EncoderProfilesProvider(camera, (bitDepth, hdrFormat) -> bitDepth == 8 && hdrFormat == 0);
        assertEquals(Collections.singletonList(AVC_SDR), sdr.getProfiles(5).getVideoProfiles());
        assertEquals(60, sdr.getProfiles(5).getDefaultDurationSeconds());
        // Two getProfiles calls on the provider reached the source once, so the filtered result
        // for quality 5 is cached.
        assertEquals(1, camera.calls);
        // Quality 4 is unknown to the source, so the provider reports nothing for it either.
        assertFalse(sdr.hasProfiles(4));

        EncoderProfilesProvider none = new EncoderProfilesProvider(camera, (bitDepth, hdrFormat) -> false);
        // When the predicate rejects every entry, the provider returns null and hasProfiles turns
        // false, rather than exposing an empty list.
        assertNull(none.getProfiles(5));
        assertFalse(none.hasProfiles(5));
    }

    @Test
    public void replacesResolutionsOnlyWhenTheStretchQuirkIsPresent() {
        Camera camera = new Camera(AVC_SDR, HEVC_HLG);
        EncoderProfilesProvider stretched = new EncoderProfilesProvider(camera,
                new QuirkRegistry(Collections.singletonList(new StretchedVideoResolutionQuirk())));
        // With the quirk, both entries stay in order but are reported at 960x720 in place of
        // 1920x1080.
        List<VideoProfileInfo> video = stretched.getProfiles(5).getVideoProfiles();
        assertEquals(2, video.size());
        for (VideoProfileInfo profile : video) {
            assertEquals(960, profile.width);
            assertEquals(720, profile.height);
        }
        // Fields other than the resolution are carried over, shown here by the HEVC bitrate.
        assertEquals(HEVC_HLG.bitrate, video.get(1).bitrate);

        EncoderProfilesProvider plain = new EncoderProfilesProvider(camera, new QuirkRegistry(Collections.emptyList()));
        // Without the quirk, the source entries come back unchanged and in their original order.
        assertEquals(Arrays.asList(AVC_SDR, HEVC_HLG), plain.getProfiles(5).getVideoProfiles());
    }

    @Test
    public void addsA10BitHevcProfileTheEncoderCanTake() {
        MediaFormat format = MediaFormat.createVideoFormat("video/hevc", 1920, 1080);
        MediaCodecInfo.CodecProfileLevel main10 = new MediaCodecInfo.CodecProfileLevel();
        main10.profile = MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10;
        main10.level = MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel51;
        // Registers a Robolectric fake HEVC encoder that advertises the Main10 profile, so
        // CodecRegistry can find capabilities for 10-bit HEVC.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("hevc.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(format).setIsEncoder(true)
                        .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[] {main10})
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible}).build())
                .build());
        Camera camera = new Camera(AVC_SDR);
        EncoderProfilesProvider stretched = new EncoderProfilesProvider(camera, new QuirkRegistry(Collections.emptyList()));
        // The codec-backed provider reads profiles through the quirk-backed one, which reads the
        // camera.
        EncoderProfilesProvider backup = new EncoderProfilesProvider(stretched, new CodecRegistry());

        List<VideoProfileInfo> video = backup.getProfiles(5).getVideoProfiles();
        assertEquals(2, video.size());
        // The original entry is kept as the same object, and the derived HEVC entry follows it.
        assertSame(AVC_SDR, video.get(0));
        VideoProfileInfo added = video.get(1);
        assertEquals("video/hevc", added.mediaType);
        assertEquals(5, added.codec);
        assertEquals(10, added.bitDepth);
        assertEquals(1, added.hdrFormat);
        assertEquals(1920, added.width);
        // 8-bit 10 Mbit/s scaled by 10/8, within the encoder's range.
        assertEquals(Math.min(12_500_000, CodecRegistry.findCapabilities("video/hevc").getBitrateRange().getUpper()),
                added.bitrate);
        // The derived entry counts as a profile, so quality 5 is reported as available.
        assertTrue(backup.hasProfiles(5));
    }
}
