/*
 * Stand-in for Media3's media item: a URI to play or edit, held in its local configuration.
 */
package unnamed;

import android.net.Uri;

public final class MediaEntry {
    public final LocalConfig localConfig;

    public MediaEntry(LocalConfig localConfig) {
        this.localConfig = localConfig;
    }

    public static MediaEntry fromUri(Uri uri) {
        return new MediaEntry(new LocalConfig(uri, -9223372036854775807L));
    }

    /** Where the item's media is; an image item also says how long it shows, else unset. */
    public static final class LocalConfig {
        public final Uri uri;
        public final long imageDurationMs;

        public LocalConfig(Uri uri, long imageDurationMs) {
            this.uri = uri;
            this.imageDurationMs = imageDurationMs;
        }
    }
}
