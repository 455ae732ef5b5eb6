/*
 * Stand-in for Media3's transformation request builder.
 */
package unnamed;

public final class ConversionRequestBuilder {
    public String audioMimeType;
    public String videoMimeType;
    public int outputHeight = -1;

    public ConversionRequestBuilder(int unused) {}

    public ConversionRequestBuilder setAudioMimeType(String mimeType) {
        this.audioMimeType = mimeType;
        return this;
    }

    /**
     * Stores any string as given, unlike Media3's builder, which rejects a MIME type that is not a
     * video type.
     */
    public ConversionRequestBuilder setVideoMimeType(String mimeType) {
        this.videoMimeType = mimeType;
        return this;
    }

    public ConversionRequest build() {
        return new ConversionRequest(this);
    }
}
