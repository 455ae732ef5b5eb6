/*
 * A model a loader is asked to load.
 */
package unnamed;

public final class LoadModel {
}
