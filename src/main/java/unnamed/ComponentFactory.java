/*
 * Creates a component's instance from the other components it depends on.
 */
package unnamed;

public interface ComponentFactory {
    Object create(ComponentLookup lookup);
}
