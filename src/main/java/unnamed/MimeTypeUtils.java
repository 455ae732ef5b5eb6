/*
 * MIME type helpers: normalizing aliases, telling audio from video, and the track type of a
 * MIME type (1 audio, 2 video, 3 text, 4 image, -1 unknown).
 */
package unnamed;

import java.util.Locale;

public final class MimeTypeUtils {
    private MimeTypeUtils() {}

    /**
     * Lower-cases with the root locale so the result does not depend on the device language, then
     * maps three aliases to one spelling; for example, "Audio/MP3" becomes "audio/mpeg". Null
     * stays null.
     */
    public static String normalize(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String lower = mimeType.toLowerCase(Locale.ROOT);
        switch (lower) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return lower;
        }
    }

    public static boolean isAudio(String mimeType) {
        return "audio".equals(topLevelType(mimeType));
    }

    public static boolean isVideo(String mimeType) {
        return "video".equals(topLevelType(mimeType));
    }

    /**
     * Classifies by the part before the first slash. The one extra type accepted is the Media3 cue
     * type, compared exactly and case-sensitively, which counts as text (3). A string without a
     * slash gives -1.
     */
    public static int trackTypeOf(String mimeType) {
        String type = topLevelType(mimeType);
        if (type == null) {
            return -1;
        }
        switch (type) {
            case "audio":
                return 1;
            case "video":
                return 2;
            case "text":
                return 3;
            case "image":
                return 4;
            default:
                return "application/x-media3-cues".equals(mimeType) ? 3 : -1;
        }
    }

    /**
     * For example, "video/mp4" gives "video", while "video" with no slash gives null, as does null
     * input.
     */
    private static String topLevelType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        int slash = mimeType.indexOf('/');
        return slash == -1 ? null : mimeType.substring(0, slash);
    }
}
