/*
 * Builds the payload from fields set one by one, for releases before API 31.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public final class CompatPayloadBuilder implements ContentPayloadBuilder {
    /**
     * clip and source have no setters here, so a caller assigns them directly before build hands
     * them to ContentInfoCompat.Builder.
     */
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentInfoCompat build() {
        // Each call builds a new ContentInfoCompat from the fields as they stand, so later setter
        // calls do not change a payload already built.
        return new ContentInfoCompat.Builder(this.clip, this.source).setLinkUri(this.linkUri).setExtras(this.extras).build();
    }
}
