/* Stand-in for Media3's ExportResult.Builder. */
package unnamed;

/**
 * Lacks Media3's duration, file-size and bitrate fields.
 */
public final class ResultBuilder {
    public Object items = new ItemListBuilder();
    public String videoEncoderName;
    public String audioEncoderName;
    public ExportError error;
    public int exportState;

    public void reset() {
        items = new ItemListBuilder();
        videoEncoderName = null;
        audioEncoderName = null;
        error = null;
        exportState = 0;
    }

    public ExportSummary build() {
        return new ExportSummary(((ItemListBuilder) items).build(), videoEncoderName, audioEncoderName, error, exportState);
    }
}
