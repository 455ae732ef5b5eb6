/* Stand-in for Media3's Composition: what is exported. */
package unnamed;

public final class CompositionSpec {
    public final String inputPath;

    public CompositionSpec(String inputPath) {
        this.inputPath = inputPath;
    }
}
