/*
 * Wraps another ProfilesSource and derives encoder profiles for each quality in one of three
 * modes, fixed by whichever constructor ran. The modes drop video profiles the HDR checker
 * rejects, replace resolutions when a stretched-resolution quirk is present, or append a
 * synthesized 10-bit HEVC profile. Both hasProfiles and getProfiles route to the getter for the
 * current mode. hasProfiles is true only when the delegate has the quality and the derived result
 * is non-null. Each getter stores its answer in cache keyed by the quality int, so derived
 * profiles are built at most once per quality per instance.
 */
package unnamed;

import android.util.Rational;
import android.util.Size;

import androidx.camera.video.internal.compat.quirk.StretchedVideoResolutionQuirk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class EncoderProfilesProvider implements ProfilesSource {
    /**
     * Holds the HdrSupportChecker, QuirkRegistry or CodecRegistry that matches mode, and each
     * getter casts it to its own type. A getter must therefore run only on an instance built for
     * its mode.
     */
    public final Object source;
    public final ProfilesSource delegate;
    /**
     * Maps quality to derived profiles. containsKey is checked rather than a null result, so a
     * cached null is not recomputed.
     */
    public final HashMap cache;
    /**
     * 0 appends a backup HDR profile, 1 filters by HDR support, and 2 applies stretched
     * resolutions. It is set once by the constructor and never changes.
     */
    public final int mode;

    public EncoderProfilesProvider(ProfilesSource profilesSource, HdrSupportChecker hdrSupportChecker) {
        this.mode = 1;
        this.cache = new HashMap();
        this.delegate = profilesSource;
        this.source = hdrSupportChecker;
    }

    @Override // unnamed.ProfilesSource
    public final boolean hasProfiles(int i) {
        switch (this.mode) {
            case 0:
                return ((EncoderProfilesProvider) this.delegate).hasProfiles(i) && getBackupHdrProfiles(i) != null;
            case 1:
                return this.delegate.hasProfiles(i) && getHdrFilteredProfiles(i) != null;
            default:
                return this.delegate.hasProfiles(i) && getStretchedProfiles(i) != null;
        }
    }

    @Override // unnamed.ProfilesSource
    public final EncoderProfiles getProfiles(int i) {
        switch (this.mode) {
            case 0:
                return getBackupHdrProfiles(i);
            case 1:
                return getHdrFilteredProfiles(i);
            default:
                return getStretchedProfiles(i);
        }
    }

    /** Adds a 10-bit HDR profile derived from the first SDR profile, if the codec supports it. */
    public EncoderProfiles getBackupHdrProfiles(int i) {
        EncoderProfilesProvider provider = (EncoderProfilesProvider) this.delegate;
        // Cached answers, including null, are returned before the delegate is touched.
        if (cache.containsKey(i)) {
            return (EncoderProfiles) cache.get(i);
        }
        if (!provider.hasProfiles(i)) {
            return null;
        }
        EncoderProfilesData encoderProfilesDataCreate = null;
        // Starts from the delegate's stretched profiles, so the result is the delegate's list with
        // at most one extra entry appended.
        EncoderProfiles profiles = provider.getStretchedProfiles(i);
        if (profiles != null) {
            ArrayList arrayList = new ArrayList(profiles.getVideoProfiles());
            VideoProfileInfo sdrProfile = null;
            Iterator it = profiles.getVideoProfiles().iterator();
            while (it.hasNext()) {
                VideoProfileInfo videoProfileInfo = (VideoProfileInfo) it.next();
                // The first profile with hdrFormat 0 becomes the base and later ones are ignored.
                // If there is none, the list is kept as is.
                if (videoProfileInfo.hdrFormat == 0) {
                    sdrProfile = videoProfileInfo;
                    break;
                }
            }
            VideoProfileInfo videoProfileInfoCreate = null;
            if (sdrProfile != null) {
                int codec = sdrProfile.codec;
                String mediaType = sdrProfile.mediaType;
                int profile = sdrProfile.profile;
                // The base always has hdrFormat 0 at this point, so this branch always switches
                // the new entry to codec 5, "video/hevc" and profile 2.
                if (1 != sdrProfile.hdrFormat) {
                    codec = 5;
                    mediaType = "video/hevc";
                    profile = 2;
                }
                int bitrate = sdrProfile.bitrate;
                int bitDepth = sdrProfile.bitDepth;
                if (10 != bitDepth) {
                    // Scales the bitrate by 10 over the source bit depth and truncates. For
                    // example, 8-bit at 10,000,000 bps gives 10,000,000 × 1.25 = 12,500,000 bps. A
                    // 10-bit base keeps its bitrate.
                    int scaledBitrate = (int) (bitrate * new Rational(10, bitDepth).doubleValue());
                    if (DebugLog.isLoggable(3, "BackupHdrProfileEncoderProfilesProvider")) {
                        DebugLog.debug("BackupHdrProfileEncoderProfilesProvider",
                                String.format("Base Bitrate(%dbps) * Bit Depth Ratio (%d / %d) = %d",
                                Integer.valueOf(bitrate), Integer.valueOf(10), Integer.valueOf(bitDepth), Integer.valueOf(scaledBitrate)));
                    }
                    bitrate = scaledBitrate;
                }
                // The new entry keeps the base's frame rate, size and chroma subsampling, with bit
                // depth 10 and hdrFormat 1.
                videoProfileInfoCreate = new VideoProfileInfo(codec, mediaType, bitrate, sdrProfile.frameRate, sdrProfile.width, sdrProfile.height, profile, 10, sdrProfile.chromaSubsampling, 1);
            }
            CodecRegistry codecRegistry = (CodecRegistry) this.source;
            if (videoProfileInfoCreate != null) {
                codecRegistry.getClass();
                // The candidate survives only if a codec exists for its media type and supports
                // its width and height. Otherwise nothing is appended.
                CodecVideoCapabilities codecVideoCapabilitiesA = CodecRegistry.findCapabilities(videoProfileInfoCreate.mediaType);
                if (codecVideoCapabilitiesA != null && codecVideoCapabilitiesA.isSizeSupported(videoProfileInfoCreate.width, videoProfileInfoCreate.height)) {
                    // The bitrate is clamped into the encoder's range, so 12,500,000 against a
                    // 10,000,000 maximum becomes 10,000,000. The entry is rebuilt only when the
                    // value changed.
                    int iIntValue = ((Integer) codecVideoCapabilitiesA.getBitrateRange().clamp(videoProfileInfoCreate.bitrate)).intValue();
                    if (iIntValue != videoProfileInfoCreate.bitrate) {
                        videoProfileInfoCreate = new VideoProfileInfo(videoProfileInfoCreate.codec, videoProfileInfoCreate.mediaType, iIntValue, videoProfileInfoCreate.frameRate, videoProfileInfoCreate.width, videoProfileInfoCreate.height, videoProfileInfoCreate.profile, videoProfileInfoCreate.bitDepth, videoProfileInfoCreate.chromaSubsampling, videoProfileInfoCreate.hdrFormat);
                    }
                } else {
                    videoProfileInfoCreate = null;
                }
            }
            if (videoProfileInfoCreate != null) {
                arrayList.add(videoProfileInfoCreate);
            }
            // An empty list yields null rather than an empty profile set. This happens only when
            // the delegate had no video profiles and no candidate was added.
            if (!arrayList.isEmpty()) {
                encoderProfilesDataCreate = EncoderProfilesData.create(profiles.getDefaultDurationSeconds(), profiles.getRecommendedFileFormat(), profiles.getAudioProfiles(), arrayList);
            }
        }
        // Null is cached too, including when the delegate's stretched profiles were null.
        cache.put(i, encoderProfilesDataCreate);
        return encoderProfilesDataCreate;
    }

    public EncoderProfiles getHdrFilteredProfiles(int i) {
        if (!cache.containsKey(i)) {
            EncoderProfilesData encoderProfilesDataCreate = null;
            // When the delegate lacks the quality, nothing is cached. The check then reruns on
            // every call, and cache.get returns null.
            if (delegate.hasProfiles(i)) {
                EncoderProfiles profiles = delegate.getProfiles(i);
                HdrSupportChecker hdrSupportChecker = (HdrSupportChecker) this.source;
                if (profiles != null) {
                    ArrayList arrayList = new ArrayList();
                    for (VideoProfileInfo videoProfileInfo : (List<VideoProfileInfo>) profiles.getVideoProfiles()) {
                        // Keeps each video profile that HdrProfileFilter accepts for the checker,
                        // in the original order. Audio profiles, duration and file format are
                        // copied through unchanged.
                        if (HdrProfileFilter.isSupported(videoProfileInfo, hdrSupportChecker)) {
                            arrayList.add(videoProfileInfo);
                        }
                    }
                    // If every video profile is rejected, the quality is cached as null and
                    // hasProfiles reports false for it.
                    if (!arrayList.isEmpty()) {
                        encoderProfilesDataCreate = EncoderProfilesData.create(profiles.getDefaultDurationSeconds(), profiles.getRecommendedFileFormat(), profiles.getAudioProfiles(), arrayList);
                    }
                }
                cache.put(i, encoderProfilesDataCreate);
            }
        }
        return (EncoderProfiles) cache.get(i);
    }

    public EncoderProfiles getStretchedProfiles(int i) {
        HashMap map = cache;
        if (!map.containsKey(i)) {
            EncoderProfiles encoderProfiles = null;
            if (delegate.hasProfiles(i)) {
                encoderProfiles = delegate.getProfiles(i);
                // The delegate reported this quality, so a null profile set here throws a
                // NullPointerException.
                Objects.requireNonNull(encoderProfiles);
                QuirkRegistry quirkRegistry = (QuirkRegistry) this.source;
                Iterator it = quirkRegistry.getAll(StretchedVideoResolutionQuirk.class).iterator();
                Size size = null;
                while (it.hasNext()) {
                    // Only the first non-null quirk counts, and only qualities 4, 5 and 6 get a
                    // replacement size. Any other quality leaves size null, and the delegate's
                    // profiles pass through unchanged.
                    if (((StretchedVideoResolutionQuirk) it.next()) == null) {
                        continue;
                    }
                    if (i == 4) {
                        size = new Size(640, 480);
                    } else if (i == 5) {
                        size = new Size(960, 720);
                    } else if (i == 6) {
                        size = new Size(1440, 1080);
                    }
                    break;
                }
                if (size != null) {
                    ArrayList arrayList = new ArrayList();
                    for (VideoProfileInfo videoProfileInfo : (List<VideoProfileInfo>) encoderProfiles.getVideoProfiles()) {
                        // Only width and height change. For example, quality 5 turns every video
                        // profile into 960×720 while keeping its codec, bitrate and frame rate.
                        arrayList.add(new VideoProfileInfo(videoProfileInfo.codec, videoProfileInfo.mediaType, videoProfileInfo.bitrate, videoProfileInfo.frameRate, size.getWidth(), size.getHeight(), videoProfileInfo.profile, videoProfileInfo.bitDepth, videoProfileInfo.chromaSubsampling, videoProfileInfo.hdrFormat));
                    }
                    if (arrayList.isEmpty()) {
                        encoderProfiles = null;
                    } else {
                        encoderProfiles = EncoderProfilesData.create(encoderProfiles.getDefaultDurationSeconds(), encoderProfiles.getRecommendedFileFormat(), encoderProfiles.getAudioProfiles(), arrayList);
                    }
                }
            }
            // Stored even when the delegate lacks the quality, so that null result is cached as
            // well.
            map.put(i, encoderProfiles);
        }
        return (EncoderProfiles) map.get(i);
    }

    public EncoderProfilesProvider(ProfilesSource profilesSource, QuirkRegistry quirkRegistry) {
        this.mode = 2;
        this.cache = new HashMap();
        this.delegate = profilesSource;
        this.source = quirkRegistry;
    }

    /**
     * The delegate must be an EncoderProfilesProvider whose source is a QuirkRegistry, because
     * this mode calls its getStretchedProfiles directly rather than going through getProfiles.
     */
    public EncoderProfilesProvider(EncoderProfilesProvider encoderProfilesProvider, CodecRegistry codecRegistry) {
        this.mode = 0;
        this.cache = new HashMap();
        this.delegate = encoderProfilesProvider;
        this.source = codecRegistry;
    }
}
