/* Stand-in for Transformer's export callback: the engine and the encoder names of the export. */
package unnamed;

public final class ExportCallbackTask {
    public final ValueHolder engineHolder;
    public final NamePair outputNames;

    public ExportCallbackTask(ValueHolder engineHolder, NamePair outputNames) {
        this.engineHolder = engineHolder;
        this.outputNames = outputNames;
    }
}
