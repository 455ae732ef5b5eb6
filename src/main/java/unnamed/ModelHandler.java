/*
 * Tells whether a loader takes a model with the given options.
 */
package unnamed;

public interface ModelHandler {
    boolean handles(LoadModel model, LoadOptions options);
}
