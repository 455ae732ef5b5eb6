/*
 * Stand-in for Media3's transformation request: the output MIME types and height, null or -1
 * where the input's are kept.
 */
package unnamed;

public final class ConversionRequest {
    public final String audioMimeType;
    public final String videoMimeType;
    public final int outputHeight;

    public ConversionRequest(ConversionRequestBuilder builder) {
        this.audioMimeType = builder.audioMimeType;
        this.videoMimeType = builder.videoMimeType;
        this.outputHeight = builder.outputHeight;
    }

    public ConversionRequestBuilder toBuilder() {
        ConversionRequestBuilder builder = new ConversionRequestBuilder(0);
        builder.audioMimeType = audioMimeType;
        builder.videoMimeType = videoMimeType;
        builder.outputHeight = outputHeight;
        return builder;
    }
}
