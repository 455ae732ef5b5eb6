/*
 * The JVM primitive types.
 */
package unnamed;

public enum PrimitiveType {
    INT
}
