/* Stand-in for Media3 Transformer's export start: the output path, asset loader and settings of one attempt. */
package unnamed;

public final class StartRequest {
    public final String outputPath;
    public final Object assetLoader;
    public final Object settings;
    public final int attempt;

    public StartRequest(String outputPath, Object assetLoader, Object settings, int attempt, Object unused) {
        this.outputPath = outputPath;
        this.assetLoader = assetLoader;
        this.settings = settings;
        this.attempt = attempt;
    }
}
