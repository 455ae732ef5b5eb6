/*
 * Builds the payload with the platform's ContentInfo builder (API 31 and later).
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import androidx.core.view.ContentInfoCompat;

/**
 * Adapts the platform ContentInfo.Builder to ContentPayloadBuilder. The constructor starts it from
 * the clip and source, setLinkUri and setExtras pass straight through, and build wraps the
 * platform ContentInfo in a ContentInfoCompat. ContentInfo exists only from API 31, so this class
 * can be created only there.
 */
public final class PlatformPayloadBuilder implements ContentPayloadBuilder {
    public final ContentInfo.Builder builder;

    public PlatformPayloadBuilder(ClipData clip, int source) {
        this.builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        this.builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        this.builder.setExtras(extras);
    }

    @Override
    public ContentInfoCompat build() {
        return ContentInfoCompat.toContentInfoCompat(this.builder.build());
    }
}
