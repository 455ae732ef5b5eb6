/* Stand-in for Transformer.Listener.onError's arguments. */
package unnamed;

public final class ExportErrorEvent {
    public final TransformerEngine engine;
    public final ExportSummary summary;
    public final ExportError error;

    public ExportErrorEvent(TransformerEngine engine, ExportSummary summary, ExportError error) {
        this.engine = engine;
        this.summary = summary;
        this.error = error;
    }
}
