/*
 * A JVM type that a type factory makes.
 */
package unnamed;

public interface Type {
}
