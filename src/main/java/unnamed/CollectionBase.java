/*
 * A collection builder that takes elements one at a time.
 */
package unnamed;

public abstract class CollectionBase {
    public abstract CollectionBase append(Object value);
}
