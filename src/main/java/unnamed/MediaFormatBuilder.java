/*
 * Collects the fields of a MediaFormat; an offset of Long.MAX_VALUE means none is set.
 */
package unnamed;

import java.util.List;

public final class MediaFormatBuilder {
    public String sampleMimeType;
    public String codecs;
    public List<byte[]> initializationData;
    public int cueBehavior;
    public long offsetUs = Long.MAX_VALUE;
}
