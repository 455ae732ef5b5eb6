/*
 * The format of one media track: its sample MIME type, codecs, codec initialization data, how
 * its cues replace earlier ones, and the offset added to its subsample times. buildUpon copies it
 * into a builder.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class MediaFormat {
    public final String sampleMimeType;
    public final String codecs;
    public final List<byte[]> initializationData;
    public final int cueBehavior;
    public final long offsetUs;

    public MediaFormat(MediaFormatBuilder builder) {
        this.sampleMimeType = builder.sampleMimeType;
        this.codecs = builder.codecs;
        this.initializationData = builder.initializationData == null
                ? Collections.emptyList() : builder.initializationData;
        this.cueBehavior = builder.cueBehavior;
        this.offsetUs = builder.offsetUs;
    }

    public MediaFormatBuilder buildUpon() {
        MediaFormatBuilder builder = new MediaFormatBuilder();
        builder.sampleMimeType = sampleMimeType;
        builder.codecs = codecs;
        builder.initializationData = initializationData;
        builder.cueBehavior = cueBehavior;
        builder.offsetUs = offsetUs;
        return builder;
    }
}
