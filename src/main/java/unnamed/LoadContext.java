/*
 * The context a UriLoader loads in.
 */
package unnamed;

public interface LoadContext {
}
