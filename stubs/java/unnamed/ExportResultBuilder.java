/*
 * Stand-in for Media3 Transformer's export result builder: what an export produced.
 */
package unnamed;

public final class ExportResultBuilder {
    public long fileSizeBytes = -1;

    public void reset() {
        fileSizeBytes = -1;
    }
}
