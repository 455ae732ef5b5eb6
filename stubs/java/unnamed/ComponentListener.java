/*
 * Stand-in for the listener inside Media3's Transformer that hears the end of an export, stops
 * the watchdog and tells the transformer's listeners.
 */
package unnamed;

public final class ComponentListener {
    public final MediaTransformer transformer;

    public ComponentListener(MediaTransformer transformer) {
        this.transformer = transformer;
    }

    public void onCompleted() {
        transformer.stopWatchdog();
        for (ExportListener listener : transformer.listeners) {
            listener.onCompleted(transformer.composition, transformer.resultBuilder);
        }
    }

    public void onError(Exception exception) {
        transformer.stopWatchdog();
        for (ExportListener listener : transformer.listeners) {
            listener.onError(transformer.composition, transformer.resultBuilder, exception);
        }
    }
}
