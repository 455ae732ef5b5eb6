/*
 * How a storage manager handles a failure inside a lazily computed value.
 */
package unnamed;

public enum ResolverConfig {
    THROW
}
