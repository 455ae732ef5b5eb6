/*
 * Keeps a table of allowed track type numbers. When enabled, it rewrites formats that the privacy
 * store supports into cue tracks.
 */
package unnamed;

import java.util.ArrayList;

public final class CueTrackFilter {

    public static final int[] ALLOWED_TYPES = {8, 13, 11, 2, 0, 1, 7};

    public PrivacyStore privacyStore;
    public boolean enabled;

    public static void addIfAllowed(int type, ArrayList list) {
        // Searches the whole seven-entry table. A type outside it, or one already in the list,
        // leaves the list unchanged.
        if (IntArrays.indexOf(ALLOWED_TYPES, type, 0, 7) != -1) {
            if (!list.contains(Integer.valueOf(type))) {
                list.add(Integer.valueOf(type));
            }
        }
    }

    public MediaFormat filter(MediaFormat format) {
        // enabled is tested first, so privacyStore is only used, and must only be set, when
        // filtering is on.
        if (this.enabled && privacyStore.supportsFormat(format)) {
            // Rewrites the format as a cues track, keeping the original type in the codecs
            MediaFormatBuilder builder = format.buildUpon();
            String codecs = format.codecs;
            builder.sampleMimeType = MimeTypeUtils.normalize("application/x-media3-cues");
            builder.cueBehavior = privacyStore.cueReplacementBehavior(format);
            // Example: mime type A with codecs B gives codecs "A B"; with null codecs the result
            // is just "A".
            builder.codecs = new StringBuilder().append(format.sampleMimeType)
                    .append(codecs != null ? " ".concat(codecs) : "").toString();
            builder.offsetUs = Long.MAX_VALUE;
            return new MediaFormat(builder);
        }
        return format;
    }
}
