/*
 * The component that a provider-backed service depends on.
 */
package unnamed;

public interface ServiceDependency {
}
