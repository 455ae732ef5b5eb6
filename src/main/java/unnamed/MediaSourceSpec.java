/*
 * Immutable value describing one media source: its location, time range, size, rate figures, track
 * lists, encryption flag, type, label, timestamps and checksum. The constructor accepts exactly
 * one location, stores scalars as given and routes the video, audio and subtitle lists through
 * FrozenList factories, with subtitles ordered by an ItemOrdering. equals and hashCode cover the
 * same twenty fields, so two specs built from equal inputs compare equal and hash alike.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MediaSourceSpec {
    public final Uri localUri;
    public final Uri remoteUri;
    public final long startTimeUs;
    public final long endTimeUs;
    public final long durationUs;
    public final long sizeBytes;
    public final List tracks;
    public final boolean isLive;
    public final long bitrate;
    public final long frameRate;
    public final FrozenList videoTracks;
    public final FrozenList audioTracks;
    public final FrozenSortedList subtitleTracks;
    public final boolean isEncrypted;
    public final String mimeType;
    public final String label;
    public final long createdAt;
    public final long modifiedAt;
    public final String checksum;
    public final String id;

    /**
     * Example: a local file passes localUri with remoteUri null; passing both, or neither, fails
     * the check before any field is assigned.
     */
    public MediaSourceSpec(String id, Uri localUri, Uri remoteUri, long startTimeUs, long endTimeUs, long durationUs, long sizeBytes, ArrayList tracks, boolean isLive, long bitrate, long frameRate, ArrayList videoTracks, ArrayList audioTracks, ArrayList subtitleTracks, boolean isEncrypted, String mimeType, String label, long createdAt, long modifiedAt, String checksum) {
        // Exactly one of the two URIs must be set.
        Checks.checkArgument((localUri == null || remoteUri == null) && (localUri != null || remoteUri != null));
        this.id = id;
        this.localUri = localUri;
        this.remoteUri = remoteUri;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.durationUs = durationUs;
        this.sizeBytes = sizeBytes;
        // tracks keeps the caller's ArrayList reference directly, unlike the three lists below, so
        // later changes the caller makes to that list show through this field and through equals
        // and hashCode.
        this.tracks = tracks;
        this.isLive = isLive;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        // Video and audio lists go through FrozenList.copyOf, while subtitles go through
        // sortedCopyOf, so only the subtitle list is handed an ordering.
        this.videoTracks = FrozenList.copyOf(videoTracks);
        this.audioTracks = FrozenList.copyOf(audioTracks);
        this.subtitleTracks = FrozenList.sortedCopyOf(subtitleTracks, new ItemOrdering(12));
        this.isEncrypted = isEncrypted;
        this.mimeType = mimeType;
        this.label = label;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        this.checksum = checksum;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaSourceSpec)) {
            return false;
        }
        MediaSourceSpec mediaSourceSpec = (MediaSourceSpec) obj;
        // Primitive fields are compared first with ==, then object fields with Objects.equals,
        // which treats two nulls as equal, for example two specs whose remoteUri is null.
        return this.startTimeUs == mediaSourceSpec.startTimeUs && this.endTimeUs == mediaSourceSpec.endTimeUs && this.durationUs == mediaSourceSpec.durationUs && this.sizeBytes == mediaSourceSpec.sizeBytes && this.isLive == mediaSourceSpec.isLive && this.bitrate == mediaSourceSpec.bitrate && this.frameRate == mediaSourceSpec.frameRate && this.isEncrypted == mediaSourceSpec.isEncrypted && this.createdAt == mediaSourceSpec.createdAt && this.modifiedAt == mediaSourceSpec.modifiedAt && Objects.equals(this.id, mediaSourceSpec.id) && Objects.equals(this.localUri, mediaSourceSpec.localUri) && Objects.equals(this.remoteUri, mediaSourceSpec.remoteUri) && Objects.equals(this.tracks, mediaSourceSpec.tracks) && Objects.equals(this.videoTracks, mediaSourceSpec.videoTracks) && Objects.equals(this.audioTracks, mediaSourceSpec.audioTracks) && Objects.equals(this.subtitleTracks, mediaSourceSpec.subtitleTracks) && Objects.equals(this.mimeType, mediaSourceSpec.mimeType) && Objects.equals(this.label, mediaSourceSpec.label) && Objects.equals(this.checksum, mediaSourceSpec.checksum);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields equals compares, boxing the primitives, so equal specs always
        // get equal hash codes.
        return Objects.hash(this.id, this.localUri, this.remoteUri, Long.valueOf(this.startTimeUs), Long.valueOf(this.endTimeUs), Long.valueOf(this.durationUs), Long.valueOf(this.sizeBytes), this.tracks, Boolean.valueOf(this.isLive), Long.valueOf(this.bitrate), Long.valueOf(this.frameRate), this.videoTracks, this.audioTracks, this.subtitleTracks, Boolean.valueOf(this.isEncrypted), this.mimeType, this.label, Long.valueOf(this.createdAt), Long.valueOf(this.modifiedAt), this.checksum);
    }
}
