/* Stand-in for Media3's ExportResult. */
package unnamed;

public final class ExportSummary {
    public final ItemList processedInputs;
    public final String videoEncoderName;
    public final String audioEncoderName;
    public final ExportError error;
    public final int exportState;

    public ExportSummary(ItemList processedInputs, String videoEncoderName, String audioEncoderName, ExportError error, int exportState) {
        this.processedInputs = processedInputs;
        this.videoEncoderName = videoEncoderName;
        this.audioEncoderName = audioEncoderName;
        this.error = error;
        this.exportState = exportState;
    }
}
